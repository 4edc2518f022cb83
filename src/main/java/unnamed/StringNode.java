/*
 * A HashNode holding a string and a parent. Its hash text, ordering, equality and copies are all
 * derived from those two fields.
 */
package unnamed;

public final class StringNode extends HashNode {
	public final String value;

	public StringNode(String str, NodeParent nodeParent) {
		super(nodeParent);
		this.value = str;
	}

	@Override
	public final String computeHash(HashVersion hashVersion) {
		int ordinal = hashVersion.ordinal();
		String str = this.value;
		// Ordinal 0 appends the raw string, ordinal 1 appends HashUtils.encode of it, and any
		// other ordinal throws. For the value "ab" at ordinal 0, the result is prefix(hashVersion)
		// followed by "string:ab".
		if (ordinal != 0) {
			if (ordinal != 1) {
				throw new IllegalArgumentException("Invalid hash version for string node: " + hashVersion);
			}
			return prefix(hashVersion) + "string:" + HashUtils.encode(str);
		}
		return prefix(hashVersion) + "string:" + str;
	}

	@Override
	public final int compareTo(HashNode hashNode) {
		// Casts the argument, so comparing with another HashNode type throws ClassCastException.
		// The order is String.compareTo on the two values.
		String str = ((StringNode) hashNode).value;
		String str2 = this.value;
		return str2.compareTo(str);
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof StringNode)) {
			return false;
		}
		StringNode stringNode = (StringNode) obj;
		String str = stringNode.value;
		String str2 = this.value;
		return str2.equals(str) && this.parent.equals(stringNode.parent);
	}

	@Override
	public final int getOrder() {
		return 4;
	}

	@Override
	public final NodeParent withParent(NodeParent nodeParent) {
		return new StringNode(this.value, nodeParent);
	}

	@Override
	public final Object getValue() {
		return this.value;
	}

	@Override
	public final int hashCode() {
		// Combines the same two fields that equals checks, so equal nodes share a hash code.
		return this.parent.hashCode() + this.value.hashCode();
	}
}
