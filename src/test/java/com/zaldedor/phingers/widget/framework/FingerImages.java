/*
 * Makes reproducible test fingers: grays draws 576 bytes from a seeded Random, bitmap shows them
 * as a probe image, and template stores the same bytes as a PNG. A probe and a template built from
 * one seed therefore carry the same picture.
 */
package com.zaldedor.phingers.widget.framework;

import android.graphics.Bitmap;

import com.dft.onyx.FingerprintTemplate;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Small grayscale finger images made from a seed, as probe bitmaps and as enrolled templates.
 */
class FingerImages {

    static final int SIZE = 24;

    static byte[] grays(long seed) {
        byte[] grays = new byte[SIZE * SIZE];
        new Random(seed).nextBytes(grays);
        return grays;
    }

    /**
     * The image as a bitmap, each pixel repeated scale times in both directions.
     */
    static Bitmap bitmap(byte[] grays, int scale) {
        int side = SIZE * scale;
        int[] colors = new int[side * side];
        // Row i / side and column i % side are each divided by scale to find the source pixel:
        // with scale 2, side is 48, and i = 100 reads grays[(2 / 2) * 24 + 4 / 2] = grays[26]; the
        // gray byte times 0x010101 fills red, green and blue, over opaque alpha.
        for (int i = 0; i < colors.length; i++)
            colors[i] = 0xff000000 | (grays[(i / side / scale) * SIZE + (i % side) / scale] & 0xff) * 0x010101;
        return Bitmap.createBitmap(colors, side, side, Bitmap.Config.ARGB_8888);
    }

    /**
     * The image as an enrolled template: PNG bytes, which the matcher decodes.
     */
    static FingerprintTemplate template(byte[] grays, FingerprintTemplate.FingerLocation location) throws IOException {
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_BYTE_GRAY);
        image.getRaster().setDataElements(0, 0, SIZE, SIZE, grays);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new FingerprintTemplate(png.toByteArray(), location);
    }
}
