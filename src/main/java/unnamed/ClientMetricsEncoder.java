/*
 * Writes a ClientMetrics value through a FieldWriter as four fields. Each field is keyed by a
 * descriptor that pairs a field name with a numeric tag from 1 to 4, and the descriptors are built
 * once in the static block. The shared INSTANCE keeps no per-call state, so encode can be reused.
 * encode casts its two untyped arguments, so callers must pass a ClientMetrics and a FieldWriter,
 * or the cast throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ClientMetricsEncoder implements StateHolder2 {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    public static final FieldDescriptor windowDescriptor;
    public static final FieldDescriptor logSourceMetricsDescriptor;
    public static final FieldDescriptor globalMetricsDescriptor;
    public static final FieldDescriptor appNamespaceDescriptor;

    static {
        FieldName fieldName = new FieldName("window");
        ProtoBuilder builder = ProtoBuilder.builder();
        builder.tag = 1;
        windowDescriptor = StringBuilderFinisher.build(builder, fieldName);
        FieldName fieldName2 = new FieldName("logSourceMetrics");
        ProtoBuilder builder2 = ProtoBuilder.builder();
        builder2.tag = 2;
        logSourceMetricsDescriptor = StringBuilderFinisher.build(builder2, fieldName2);
        FieldName fieldName3 = new FieldName("globalMetrics");
        ProtoBuilder builder3 = ProtoBuilder.builder();
        builder3.tag = 3;
        globalMetricsDescriptor = StringBuilderFinisher.build(builder3, fieldName3);
        FieldName fieldName4 = new FieldName("appNamespace");
        ProtoBuilder builder4 = ProtoBuilder.builder();
        builder4.tag = 4;
        appNamespaceDescriptor = StringBuilderFinisher.build(builder4, fieldName4);
    }

    @Override // unnamed.StateHolder2
    public void encode(Object obj, Object obj2) throws IOException {
        ClientMetrics clientMetrics = (ClientMetrics) obj;
        FieldWriter fieldWriter = (FieldWriter) obj2;
        // Fields are added in the same order as their tags, and each is read straight from the
        // matching ClientMetrics field.
        fieldWriter.add(windowDescriptor, clientMetrics.window);
        fieldWriter.add(logSourceMetricsDescriptor, clientMetrics.logSourceMetrics);
        fieldWriter.add(globalMetricsDescriptor, clientMetrics.globalMetrics);
        fieldWriter.add(appNamespaceDescriptor, clientMetrics.appNamespace);
    }
}
