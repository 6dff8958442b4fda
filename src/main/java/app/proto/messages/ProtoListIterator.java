/*
 * Bidirectional iterator over a zzdk list. The list size is captured at construction and cursor
 * moves between 0 and that size. next reads at cursor and then advances, while previous steps back
 * and then reads.
 */
package app.proto.messages;

import com.google.android.gms.internal.cast.zzdk;

import java.util.NoSuchElementException;

public final class ProtoListIterator extends AbstractListIterator{

    public int cursor;
    public final int size;
    public final zzdk list;

    public ProtoListIterator(zzdk list, int index) {
        super();
        int size = list.size();
        // The index may equal the size, which places the cursor after the last element; any other
        // out-of-range index throws IndexOutOfBoundsException.
        if (index >= 0 && index <= size) {
            this.size = size;
            this.cursor = index;
            this.list = list;
        } else {
            throw new IndexOutOfBoundsException(z0.f.b.c.d.l.f.B2(index, size, "index"));
        }
    }

    @Override
    public final boolean hasNext() {
        // The comparison uses the size captured at construction, so later changes to the list size
        // are not seen.
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

        @Override
        public final Object next() {
            if (hasNext()) {
                // Post-increment: the element is read at the old cursor. For example, cursor 0
                // returns element 0 and leaves cursor 1.
                return list.get(this.cursor++);
            }
            throw new NoSuchElementException();
        }

        @Override
        public final int nextIndex() {
            return this.cursor;
        }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Pre-decrement: for example, with size 3 and cursor 3 this returns element 2 and
            // leaves cursor 2.
            return this.list.get(--this.cursor);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // This returns -1 when the cursor is at 0.
        return this.cursor - 1;
    }
}
