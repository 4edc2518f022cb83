/*
 * Value object holding a default split-install error code, which may be null, and per-module error
 * codes. DEFAULT is built through Holder with an empty map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class LocalTestingConfig {

	public static final LocalTestingConfig DEFAULT;

	public final Integer defaultSplitInstallErrorCode;

	public final Map splitInstallErrorCodeByModule;

	static {
		Holder holder = new Holder(25);
		holder.value = new HashMap();
		DEFAULT = holder.build();
	}

	public LocalTestingConfig(Integer defaultSplitInstallErrorCode, Map splitInstallErrorCodeByModule)
	{
		this.defaultSplitInstallErrorCode = defaultSplitInstallErrorCode;
		this.splitInstallErrorCodeByModule = splitInstallErrorCodeByModule;
	}

	@Override
	public final boolean equals(final Object object) {
		final LocalTestingConfig config;
		Integer component1;
		if ((Object)this == object) {
			return true;
		}
		// Two configs are equal when their default codes are both null or equal and their maps are
		// equal.
		return object instanceof LocalTestingConfig && (((component1 = (config = (LocalTestingConfig)object).defaultSplitInstallErrorCode) == null) ? (this.defaultSplitInstallErrorCode == null) : component1.equals((Object)this.defaultSplitInstallErrorCode)) && this.splitInstallErrorCodeByModule.equals(config.splitInstallErrorCodeByModule);
	}

	@Override
	public final int hashCode() {
		final Integer defaultSplitInstallErrorCode = this.defaultSplitInstallErrorCode;
		int hashCode;
		if (defaultSplitInstallErrorCode == null) {
			hashCode = 0;
		}
		else {
			hashCode = defaultSplitInstallErrorCode.hashCode();
		}
		// 0xF4243 is 1000003, so a null code gives 1000003 * 1000003 ^ mapHash, with the product
		// wrapping in int. Equal configs therefore give equal hashes.
		return (hashCode ^ 0xF4243) * 1000003 ^ this.splitInstallErrorCodeByModule.hashCode();
	}

	@Override
	public final String toString() {
		return "LocalTestingConfig{defaultSplitInstallErrorCode=" + this.defaultSplitInstallErrorCode + ", splitInstallErrorCodeByModule=" + String.valueOf(this.splitInstallErrorCodeByModule) + "}";
	}
}
