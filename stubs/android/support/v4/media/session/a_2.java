// Stand-in for a library helper class under a generated name (emoji2's metadata reader and others).
package android.support.v4.media.session;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

public final class a_2 {
    private a_2() {
    }

    /** The emoji metadata ('Emji' data of the OpenType 'meta' table) of a font file. */
    public static ByteBuffer x(MappedByteBuffer font) throws IOException {
        ByteBuffer b = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        int tables = b.getShort(4) & 0xffff;
        for (int i = 0; i < tables; i++) {
            int record = 12 + 16 * i;
            if (b.getInt(record) == 0x6d657461) { // 'meta'
                int meta = b.getInt(record + 8);
                int maps = b.getInt(meta + 12);
                for (int j = 0; j < maps; j++) {
                    int map = meta + 16 + 12 * j;
                    if (b.getInt(map) == 0x456d6a69) { // 'Emji'
                        b.position(meta + b.getInt(map + 4));
                        b.limit(b.position() + b.getInt(map + 8));
                        return b.slice();
                    }
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    /** Layout params that fill the parent, with a coordinator behavior. */
    public static androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams s(Object behavior) {
        androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams params = new androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams(-1, -1);
        params.behavior = behavior;
        return params;
    }
}
