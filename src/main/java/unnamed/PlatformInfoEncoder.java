/*
 * Encodes a PlatformInfo as four named fields, platform, version, buildVersion and jailbroken,
 * written in that order to a FieldWriter. The encoder keeps no per-call state, so one shared
 * INSTANCE serves every call.
 */
package unnamed;

import java.io.IOException;

public final class PlatformInfoEncoder implements ValueEncoder {
    public static final PlatformInfoEncoder INSTANCE = new PlatformInfoEncoder();
    public static final FieldKey PLATFORM = FieldKey.named("platform");
    public static final FieldKey VERSION = FieldKey.named("version");
    public static final FieldKey BUILD_VERSION = FieldKey.named("buildVersion");
    public static final FieldKey JAILBROKEN = FieldKey.named("jailbroken");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        PlatformInfo platformInfo = (PlatformInfo) obj;
        FieldWriter fieldWriter = (FieldWriter) obj2;
        // The value must be a PlatformInfoImpl, because the fields are read from that class; any
        // other PlatformInfo fails here with a ClassCastException.
        PlatformInfoImpl platformInfoImpl = (PlatformInfoImpl) platformInfo;
        fieldWriter.add(PLATFORM, platformInfoImpl.platform);
        fieldWriter.add(VERSION, platformInfoImpl.version);
        fieldWriter.add(BUILD_VERSION, platformInfoImpl.buildVersion);
        fieldWriter.add(JAILBROKEN, platformInfoImpl.jailbroken);
    }
}
