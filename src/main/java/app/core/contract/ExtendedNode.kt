/*
 * Contract that extends BaseNode and holds a nested NestedNode contract, which also extends
 * BaseNode.
 */
package app.core.contract

interface ExtendedNode : BaseNode {

    interface NestedNode : BaseNode {}
}
