/*
 * Writes a MemoryBlock through a FieldWriter as four named fields, using shared static field
 * descriptors and a single shared INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class MemoryBlockEncoder implements StateHolder2 {
    public static final MemoryBlockEncoder INSTANCE = new MemoryBlockEncoder();

    public static final FieldDescriptor baseAddressField = FieldDescriptor.of("baseAddress");

    public static final FieldDescriptor sizeField = FieldDescriptor.of("size");

    public static final FieldDescriptor nameField = FieldDescriptor.of("name");

    public static final FieldDescriptor uuidField = FieldDescriptor.of("uuid");

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        MemoryBlock memoryBlock = (MemoryBlock) o;
        FieldWriter fieldWriter = (FieldWriter) o1;
        // The encoder relies on the block being a MemoryBlockRecord.
        MemoryBlockRecord memoryBlockRecord = (MemoryBlockRecord) memoryBlock;
        fieldWriter.add(baseAddressField, memoryBlockRecord.baseAddress);
        fieldWriter.add(sizeField, memoryBlockRecord.size);
        fieldWriter.add(nameField, memoryBlockRecord.name);
        // A present uuid is written as its UTF-8 bytes; a null uuid stays null instead of failing.
        fieldWriter.add(uuidField, memoryBlockRecord.uuid == null ? null : memoryBlockRecord.uuid.getBytes(Charsets.UTF_8));
    }
}
