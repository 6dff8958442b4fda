/*
 * Memory accessor built on an Unsafe handed to its base class. Byte and boolean access is routed
 * through MemoryHelper, aligned or slow according to MemoryHelper.isAligned. Float and double
 * access reuses the inherited int and long accessors through bit-pattern conversion.
 */
package app.proto.messages;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessorBase {
    @Override
    public final boolean getBoolean(Object target, long offset) {
        // MemoryHelper.isAligned picks the aligned or slow helper for every byte-sized read and
        // write in this class.
        return MemoryHelper.isAligned ? MemoryHelper.getBooleanAligned(target,offset)
                : MemoryHelper.getBooleanSlow(target, offset);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (MemoryHelper.isAligned) {
            MemoryHelper.putByteAligned(target, offset, value);
        } else {
            MemoryHelper.putByteSlow(target, offset, value);
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (MemoryHelper.isAligned) {
            // Booleans are stored as one byte, 1 for true and 0 for false, through the same
            // aligned or slow byte path as putByte.
            MemoryHelper.putByteAligned(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            MemoryHelper.putByteSlow(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final float getFloat(Object target, long offset) {
        // The int at the offset is reinterpreted as float bits. For example, 0x3F800000 reads back
        // as 1.0f.
        return Float.intBitsToFloat(getInt(target, offset));
    }

    @Override
    public final double getDouble(Object target, long offset) {
        return Double.longBitsToDouble(getLong(target, offset));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // The raw IEEE 754 bits are stored, so getFloat at the same offset returns the identical
        // value.
        putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        putLong(target, offset, Double.doubleToLongBits(value));
    }

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }
}
