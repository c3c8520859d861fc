/*
 * Renders the current content as a 400x400 QR bitmap with ZXing, using UTF-8, error correction
 * level M and a 4-module quiet zone. When a logo bitmap is present, the logo is drawn scaled down
 * at the centre of the code. The generator is one shared instance, so setContent must be called
 * before generate, and any failure makes generate return null.
 */
package com.zenrelia.xqrcode.scan.decode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QrCodeGenerator {

    /**
     * This value persists on the shared instance between calls, so a caller that skips setContent
     * encodes whatever text was set last.
     */
    private String content;

    private static QrCodeGenerator instance;

    private ErrorCorrectionLevel errorCorrection = ErrorCorrectionLevel.M;
    private int margin = 4;
    private int width = 400;
    private int height = 400;
    private Bitmap logo;

    public static QrCodeGenerator getInstance() {
        if (instance == null) {
            instance = new QrCodeGenerator();
        }
        return instance;
    }

    public QrCodeGenerator setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * ZXing produces a width-by-height module matrix, which is copied into a row-major pixel array
     * where row i, column j sits at index i*width+j; for example, row 2, column 3 goes to index
     * 803. An exception, such as one caused by content too long for the code, is printed and null
     * is returned.
     */
    public Bitmap generate() {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        hints.put(EncodeHintType.MARGIN, margin);

        try {
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    // RGB_565 drops the alpha channel, so a transparent pixel shows as black
                    if (bitMatrix.get(j, i)) {
                        pixels[i * width + j] = Color.TRANSPARENT;
                    } else {
                        pixels[i * width + j] = Color.WHITE;
                    }
                }
            }
            Bitmap qr = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
            if (logo == null) {
                return qr;
            } else {
                return overlayLogo(qr, logo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private Bitmap overlayLogo(Bitmap original, Bitmap logo) {
        int originalWidth = original.getWidth();
        int originalHeight = original.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        // The ARGB_8888 copy is drawn first so the logo can be layered over the QR image at full
        // colour depth.
        Bitmap newBitmap = Bitmap.createBitmap(originalWidth, originalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(original, 0, 0, null);
        canvas.save();
        float scale = 1;
        // The divisor doubles until the logo fits within one fifth of each side (integer division
        // gives 80 for 400). A 300x200 logo tries 1, 2 and 4, stopping at 4 because 75 and 50 are
        // both at most 80, so it is drawn at scale 0.25.
        while ((logoWidth / scale > originalWidth / 5) || (logoHeight / scale > originalHeight / 5)) {
            scale *= 2;
        }
        scale = 1 / scale;
        // Scaling about the centre while drawing at the centred offset keeps the logo centred. For
        // the 300x200 logo the offset is (50, 100), whose centre (200, 200) stays fixed under the
        // scale; restore then removes the scale.
        canvas.scale(scale, scale, originalWidth / 2, originalHeight / 2);
        canvas.drawBitmap(logo, (originalWidth - logoWidth) / 2, (originalHeight - logoHeight) / 2, null);
        canvas.restore();
        return newBitmap;
    }
}
