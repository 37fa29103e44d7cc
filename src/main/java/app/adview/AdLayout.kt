package app.adview

/** The layout a native ad was bound into. */
class AdLayout(val spec: AdLayoutSpec) {
    class AdLayoutSpec(val layoutRes: Int)
}
