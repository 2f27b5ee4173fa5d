package org.c2h4.afei.beauty.utils;

/**
 * The four pictures of one skin test, as JPEG bytes: part1 is the original photo, part2 to part4
 * the other three renderings that follow it in the downloaded picture.
 */
public class BitmapModel {
    private final byte[] part1;
    private final byte[] part2;
    private final byte[] part3;
    private final byte[] part4;

    public BitmapModel(byte[] part1, byte[] part2, byte[] part3, byte[] part4) {
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
    }

    public byte[] getPart1() {
        return part1;
    }

    public byte[] getPart2() {
        return part2;
    }

    public byte[] getPart3() {
        return part3;
    }

    public byte[] getPart4() {
        return part4;
    }
}
