package livecallback

/** The name the self-hosted player gives the first commit's ResultDispatcher (kind 1: similar playlets at the last episode). */
typealias ModelSuccessCallback = app.callback2.ResultDispatcher
