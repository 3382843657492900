/*
 * Estimates the sizes an image would have at preset downsampling levels, decodes images from
 * content URIs with sampling and EXIF orientation correction, and writes a smaller PNG copy beside
 * a downloaded image attachment. For estimates, estimateOutputImageSizes reads only the image
 * bounds and passes them to outputImageInfoForTargetDimension once per preset. For the copy,
 * tryCreateViewableImage checks the part, gets the width through getFileWidth and derives a sample
 * size. It then calls decodeAndScaleImage, which decodes the URI and reopens it so
 * modifyOrientation can read the EXIF tag and route to rotate or flip. The copy's path comes from
 * getSmallFilename, which also serves as the cache check.
 */
package com.melmevia.android.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.media.ExifInterface;
import android.text.TextUtils;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.DBPartProvider;
import com.melmevia.android.db.dao.DBPart;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageUtil {

    /**
     * One estimate: the preset it was made for, the power-of-two sample size, and the width,
     * height and byte size expected after sampling.
     */
    public static class OutputImageInfo {
        public OutputImageInfo(ImageDimension dimension, int scale, int width, int height, long size) {
            this.dimension = dimension;
            this.scale = scale;
            this.width = width;
            this.height = height;
            this.size = size;
        }
        public ImageDimension dimension;
        public int scale;
        public int width;
        public int height;
        public long size;
    }

    /**
     * Each value is the smallest side length, in pixels, that halving may not go below; Original
     * carries -1 but has its own branch, so that value is never used as a target.
     */
    public enum ImageDimension {
        Small(100),
        Medium(200),
        Large(400),
        Original(-1);

        private final int value;

        ImageDimension(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Returns one entry per preset in the order Small, Medium, Large, Original. If opening,
     * decoding or measuring throws, the error is logged and the list built so far is returned,
     * which may be empty.
     */
    public static List<OutputImageInfo> estimateOutputImageSizes(Context context, Uri sourceUri, HuskyMailLogger log)
            throws FileNotFoundException {

        InputStream inputStream = null;
        BitmapFactory.Options justBounds = new BitmapFactory.Options();
        justBounds.inJustDecodeBounds = true;

        List<OutputImageInfo> outputImageInfos = new ArrayList<OutputImageInfo>();

        try {
            inputStream = context.getContentResolver().openInputStream(sourceUri);

            // With inJustDecodeBounds set, decodeStream fills outWidth and outHeight without
            // allocating pixels.
            BitmapFactory.decodeStream(inputStream, null, justBounds);

            int width = justBounds.outWidth;
            int height = justBounds.outHeight;
            // The byte size comes from the URI, not from the bounds, and each preset later divides
            // it by the square of its scale.
            long size = FileUtil.getFileSizeByUri(context, sourceUri);

            ImageDimension dimensions[] = new ImageDimension[] {
                    ImageDimension.Small, ImageDimension.Medium,
                    ImageDimension.Large, ImageDimension.Original};

            for (ImageDimension imageDimension : dimensions) {
                OutputImageInfo imageInfo = outputImageInfoForTargetDimension(imageDimension, width, height, size);
                outputImageInfos.add(imageInfo);
            }
        } catch (Exception e) {
            log.logError("estimateOutputImageSizes - exception thrown!!", e);
        } finally {
            // The stream is closed on every path; a failure to close is ignored so the estimates
            // are still returned.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                }
            }
        }

        return outputImageInfos;
    }

    private static OutputImageInfo outputImageInfoForTargetDimension(ImageDimension dimension, int width, int height, long size) {
        OutputImageInfo imageInfo;

        if (dimension == ImageDimension.Original) {
            // if the original image is requested, return it
            imageInfo = new OutputImageInfo(dimension, 1, width, height, size);
        } else {
            int targetValue = dimension.getValue();

            // halve both sides while they stay at or above the target
            int halvings = 0;
            int w = width;
            int h = height;

            // Halves both sides together, with integer division, while each half still meets the
            // target. For 1600x1200 and Medium (200): 800x600, then 400x300, then the check fails
            // because 300/2 = 150 < 200, so halvings is 2.
            while (w/2 >= targetValue && h/2 >= targetValue) {
                w /= 2;
                h /= 2;
                halvings++;
            }

            // Continuing the example, scale is 4, giving 400x300 and size/16, since pixel count
            // falls with the square of the scale; an image with either side below twice the target
            // keeps scale 1.
            int scale = (int) Math.pow(2, halvings);
            imageInfo = new OutputImageInfo(dimension, scale, width/scale, height/scale, size/(scale*scale));
        }

        return imageInfo;
    }

    /**
     * Returns the MediaStore orientation column only when the query yields exactly one row with at
     * least one column, and 0 otherwise; the cursor is closed in every case.
     */
    private static int getImageOrientation(Context context, Uri inputURI) {
        Cursor imagesCursor = null;
        try {
            String[] projection = { MediaStore.Images.ImageColumns.ORIENTATION };
            imagesCursor =
                    context.getContentResolver().query(inputURI, projection, null, null, null);
            if (imagesCursor != null
                    && imagesCursor.getCount() == 1
                    && imagesCursor.getColumnCount() != 0) {
                imagesCursor.moveToFirst();
                int mediaStoreOrientation = imagesCursor.getInt(0);
                return mediaStoreOrientation;
            }else {
                return 0;
            }
        } finally {
            if (imagesCursor != null) {
                imagesCursor.close();
            }
        }

    }

    /**
     * Maps an EXIF orientation constant to a rotation and mirror matrix and builds a transformed
     * copy. On success the input is recycled, so callers must use only the returned bitmap; if
     * memory runs out the input is kept and null is returned. Normal and unknown values return the
     * input unchanged.
     */
    private static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_NORMAL:
                // No work necessary
                return bitmap;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            default:
                // Do nothing.
                return bitmap;
        }
        try {
            Bitmap rotatedBitmap = Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmap.recycle();
            return rotatedBitmap;
        } catch (OutOfMemoryError err) {
            err.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes with the given sample size, then applies the EXIF orientation, returning null if
     * either stream cannot be opened. The decoder rounds the sample size down to a power of two,
     * so a scale of 3 decodes at half size.
     */
    public static Bitmap decodeAndScaleImage(Context context, Uri inputUri, int scale)
        throws IOException {

        InputStream inputStream = null;
        Bitmap result = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A scale of 1 means full size, so density scaling is turned off to keep the decoded
        // pixels at the source dimensions.
        if (scale == 1) {
            options.inScaled = false;
        }
        options.inSampleSize = scale;
        try {
            inputStream = context.getContentResolver().openInputStream(inputUri);
            if (inputStream == null) {
                return null;
            }
            Bitmap rotatedBitmap = null;
            result = BitmapFactory.decodeStream(inputStream, null, options);
            // Decoding consumes the stream, so it is closed here and the URI is opened again for
            // the EXIF reader; the finally block then closes only this second stream.
            inputStream.close();
            // rotate the bitmap
            // now use the ExifInterface to see what the orientation is, and
            // rotate the bitmap accordingly
            inputStream = context.getContentResolver().openInputStream(inputUri);
            if (inputStream == null) {
                return null;
            }
            ExifInterface fileExif = new ExifInterface(inputStream);
            rotatedBitmap = modifyOrientation(result, fileExif);
            result = rotatedBitmap;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                }
            }
        }
        return result;
    }

    /**
     * Only the five orientations listed are corrected; transpose, transverse and unknown values
     * fall to the default and return the bitmap unchanged. Each corrected case returns a new
     * bitmap.
     */
    private static Bitmap modifyOrientation(Bitmap bitmap, ExifInterface exif) {
        switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:   // 2
                return flip(bitmap, true, false);
            case ExifInterface.ORIENTATION_ROTATE_180:  // 3
                return rotate(bitmap, 180);
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:   // 4
                return flip(bitmap, false, true);
            case ExifInterface.ORIENTATION_ROTATE_90:   // 6
                return rotate(bitmap, 90);
            case ExifInterface.ORIENTATION_ROTATE_270:  // 8
                return rotate(bitmap, 270);
            case ExifInterface.ORIENTATION_NORMAL:    // 1
            default:
                return bitmap;
        }
    }

    /**
     * Returns a filtered, rotated copy; for 90 or 270 degrees the output's width and height swap
     * relative to the input.
     */
    public static Bitmap rotate(Bitmap bitmap, float degrees) {

        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap (bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, true);
    }

    /**
     * A negative scale on an axis mirrors along it, so horizontal true and vertical false gives a
     * left-right mirror image.
     */
    public static Bitmap flip(Bitmap bitmap, boolean horizontal, boolean vertical) {

        Matrix matrix = new Matrix();
        matrix.preScale(horizontal ? -1 : 1, vertical ? -1 : 1);
        return Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Uses an instance of BitmapFactory.Options to determine the width of an image without
     * loading it into memory.
     *
     * @param context Used to access a ContentResolver.
     * @param uri Uri for the file that we want to use.
     * @return The width of the image if able to determine it, or a value of 0 or less if
     *         it could not be read.
     */
    public static int getFileWidth(Context context, Uri uri) throws FileNotFoundException {
        BitmapFactory.Options justBounds = new BitmapFactory.Options();
        justBounds.inJustDecodeBounds = true;

        InputStream is = null;
        try {
            is = context.getContentResolver().openInputStream(uri);

            // if no stream could be opened, skip decoding and report the default width
            if (is != null) {
                BitmapFactory.decodeStream(is, null, justBounds);
            }
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }

        // Also returned when no stream was opened, in which case the options keep their default
        // width.
        return justBounds.outWidth;
    }

    /**
     * Appends a fixed suffix in the same directory, so "/d/photo.jpg" maps to
     * "/d/photo.jpg.viewable".
     */
    public static String getSmallFilename(String path) {
        return path + ".viewable";
    }

    /**
     * Returns true when the viewable copy exists afterwards, created now or already present.
     * Checks run in order: downloaded, content id and image content type present, source file
     * present, copy not yet made; each failed check returns false without writing anything.
     */
    public static boolean tryCreateViewableImage(Context context, DBPart fileInfo,
                                                 HuskyMailLogger log) {
        boolean createdForFile = false;

        if (!DBPartProvider.isDownloaded(fileInfo)) {
            log.logDebug("tryCreateViewableImage - file not downloaded yet.");
            return false;
        }

        String cid = fileInfo.getContentId();
        String contentType = fileInfo.getContentType();

        if (TextUtils.isEmpty(cid) || TextUtils.isEmpty(contentType) || !contentType.startsWith("image")) {
            log.logDebug("tryCreateViewableImage - file is not an image.");
            return false;
        }

        String fileName = fileInfo.getDownloadLocation();
        File originalFile = new File(fileInfo.getDownloadLocation());

        if (originalFile == null || !originalFile.exists()) {
            log.logDebug("tryCreateViewableImage - file should exist but it doesn't");
            return false;
        }

        FileOutputStream osOut = null;
        Bitmap bitmap;

        log.logDebug("tryCreateViewableImage - converting: " + fileName);

        String smallFileName = getSmallFilename(fileName);
        File smallFile = new File(smallFileName);

        // An existing copy counts as success, so an image is converted at most once per path.
        if (smallFile.exists()) {
            log.logDebug("tryCreateViewableImage - small file already exists: " + smallFileName);
            // file already exists
            return true;
        }

        try {
            Uri inputUri = Uri.fromFile(originalFile);
            int width = ImageUtil.getFileWidth(context, inputUri);

            if (width <= 0) {
                log.logDebug("tryCreateViewableImage - invalid image");
                return false;
            } else {

                // downsample so the viewable image is roughly no wider than 600 px
                int permittedMaxWidth = 600;
                int scale = 1;
                // The integer part of width/600 becomes the sample size: 500 px gives ratio 0.83
                // and scale 1, while 2000 px gives ratio 3.33 and scale 3, which the decoder
                // applies as 2 for a 1000 px wide result.
                double ratio = (double) width / (double) permittedMaxWidth;
                if (ratio >= 1)
                    scale = (int) ratio;
                // Decoding uses the application context rather than the context passed in.
                bitmap = ImageUtil.decodeAndScaleImage(HuskyMailApplication.getAppContext(), inputUri, scale);

                if (bitmap == null) {
                    log.logError("tryCreateViewableImage - could not create bitmap");
                    return false;
                }

                osOut = new FileOutputStream(smallFileName);

                // PNG is lossless, so the quality of 100 has no effect; a false result becomes an
                // exception so the catch and finally blocks clean up the partial file.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, osOut)) {
                    throw new IOException("could not compress bitmap");
                }

                log.logDebug("tryCreateViewableImage - done!");
                createdForFile = true;
            }
        } catch (Exception e ) {
            // Any exception, including the compress failure above, is logged and leaves the result
            // false.
            log.logError("tryCreateViewableImage - exception encountered", e);
        } finally {
            // Cleanup applies only once the output was opened: a close failure also counts as
            // failure, and a copy not fully written is deleted so the exists-check above does not
            // later accept it.
            if (osOut != null) {
                try {
                    osOut.close();
                } catch (Exception e) {
                    log.logError("tryCreateViewableImage - exception encountered", e);
                    createdForFile = false;
                }
                if (!createdForFile) {
                    smallFile.delete();
                }
            }
        }

        return createdForFile;
    }
}
