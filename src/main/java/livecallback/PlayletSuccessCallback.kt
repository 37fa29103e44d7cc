package livecallback

/** The name the self-hosted player gives the first commit's ResultDispatcher2 (kind 3: its episodes answer). */
typealias PlayletSuccessCallback = app.callback2.ResultDispatcher2
