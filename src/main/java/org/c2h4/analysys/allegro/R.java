package org.c2h4.analysys.allegro;

public final class R {

    private R() {
    }

    public static final class attr {

        private attr() {
        }

        public static final int allegro_bottom = 0x7f04003e;
        public static final int allegro_top = 0x7f04003f;
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int[] RegionView = new int[]{
                0x7f04003e, 0x7f04003f
        };

        public static final int RegionView_allegro_bottom = 0;
        public static final int RegionView_allegro_top = 1;
    }
}
