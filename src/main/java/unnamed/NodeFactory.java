/*
 * Builds a Node from a resource resolver and a node context.
 */
package unnamed;

public interface NodeFactory {
    Node createNode(PlatformResourceResolver platformResourceResolver, NodeContext context);
}
