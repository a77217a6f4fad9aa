/*
 * Captures freehand strokes as a signature or sketch: touch events build short quadratic segments
 * that are committed straight into an off-screen bitmap, and onDraw paints white, then that
 * bitmap, then any path still pending. The bitmap and stroke paint are created in onSizeChanged,
 * so the view must be laid out before startWriting, startErasing, clear, getBitmap or exportFile
 * are used. A background set through setBackgound only appears at the next size change, scaled to
 * fill the view. Erasing paints thick white strokes over the bitmap rather than clearing pixels,
 * and exportFile writes what draw produces as a PNG.
 */
package com.sydetec.droid.app.nvi.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.sydetec.appdroid.utils.DroidLogger;
import com.sydetec.appdroid.utils.ILogger;
import com.sydetec.droid.utils.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

public class SignatureView extends SurfaceView {
    /**
     * Minimum movement in pixels on either axis before a move adds a segment; smaller jitter is
     * skipped until the finger travels far enough.
     */
    private static final float TOUCH_TOLERANCE = 4;
    private static final float STROKE_WIDTH = 5f;
    private boolean enabled;
    private boolean erasing;
    private Bitmap bkg;
    /**
     * Holds every committed stroke; it is replaced on each size change, which discards earlier
     * drawing.
     */
    private Bitmap mBitmap;
    /**
     * Set by any move while enabled, including erasing and moves under the tolerance; reset only
     * by clear.
     */
    private boolean somethingDrawn=false;
    private Canvas mCanvas;
    private Path mPath;
    private Paint mBitmapPaint;
    private Paint mPaint;
    /**
     * Last point that ended a committed segment, used as the control point of the next curve.
     */
    private float mX, mY;

    public SignatureView(Context context) {
        super(context);
        this.enabled = true;
        this.setLayerType(SurfaceView.LAYER_TYPE_SOFTWARE, mPaint);
        init();
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.enabled = true;
        this.setLayerType(SurfaceView.LAYER_TYPE_SOFTWARE, mPaint);
        init();
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.enabled = true;
        this.setLayerType(SurfaceView.LAYER_TYPE_SOFTWARE, mPaint);
        init();
    }

    private void init() {
        mPath = new Path();
        mBitmapPaint = new Paint(Paint.DITHER_FLAG);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // bitmap is transparent by default
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // When a background was loaded, its scaled copy becomes the drawing surface so strokes
        // land on top of the image, and the transparent bitmap created just before is dropped.
        if (bkg!=null) {
            mBitmap = Bitmap.createScaledBitmap(bkg, w, h, false);
        }
        mCanvas = new Canvas(mBitmap);
        setBackgroundColor(Color.WHITE);
        // The stroke paint is rebuilt in black at the base width on every size change, so an
        // earlier startErasing setting does not carry over a resize.
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(STROKE_WIDTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Order matters: the white fill covers whatever the surface held, the bitmap carries
        // committed strokes, and the path is drawn last so it sits on top.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
        canvas.drawPath(mPath, mPaint);
    }

    private void touch_start(float x, float y) {
        if (!enabled)
            return;

        mPath.reset();
        mPath.moveTo(x, y);
        mX = x;
        mY = y;
    }

    private void touch_move(float x, float y) {
        if (!enabled)
            return;

        somethingDrawn = true;
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        // Example: from (10, 10) a move to (16, 12) gives dx 6, past the 4-pixel tolerance, so a
        // curve with control (10, 10) to the midpoint (13, 11) and a line back to (10, 10) are
        // drawn into the bitmap; the path restarts at (10, 10) and (16, 12) becomes the next
        // control point.
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mPath.lineTo(mX, mY);
            mCanvas.drawPath(mPath, mPaint);
            mPath.reset();
            mPath.moveTo(mX, mY);
            mX = x;
            mY = y;
        }
    }

    private void touch_up() {
        if (!enabled)
            return;

        // Segments are already in the bitmap by now, so resetting only drops the pending curve; a
        // tap with no move leaves nothing drawn.
        mPath.reset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touch_start(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                touch_move(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                touch_up();
                invalidate();
                break;
        }
        // Returning true for every event, even while disabled, keeps this view receiving the rest
        // of each gesture.
        return true;
    }

    public boolean isErasing() {
        return erasing;
    }

    public void setBackgound(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        // The decoded image is used only at the next onSizeChanged; if decoding fails the field
        // becomes null and the plain transparent bitmap is used instead.
        bkg = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    public void setBackgound(int drawableId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        bkg = BitmapFactory.decodeResource(getContext().getResources(), drawableId, options);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.enabled = enabled;
    }

    public void startErasing() {
        this.erasing = true;
        // Erasing paints opaque white at twice the stroke width, 10 pixels, and SRC_OVER with an
        // opaque colour simply covers what lies below.
        mPaint.setAlpha(0xFF);
        mPaint.setColor(Color.WHITE);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        mPaint.setStrokeWidth(STROKE_WIDTH * 2);
    }

    public void startWriting() {
        this.erasing = false;
        mPaint.setAlpha(0xFF);
        mPaint.setColor(Color.BLACK);
        // A null transfer mode returns the paint to normal drawing.
        mPaint.setXfermode(null);
        mPaint.setStrokeWidth(STROKE_WIDTH);
    }

    public void clear() {
        mPath.reset();
        // Filling the bitmap white also covers any background image that was scaled into it.
        mCanvas.drawColor(Color.WHITE);
        somethingDrawn=false;
        invalidate();
    }

    public Bitmap getBitmap() {
        // draw renders the white background colour and the onDraw output at the view's current
        // size; a width or height of zero, as before layout, makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(canvas);
        return bitmap;
    }

    public boolean exportFile(String path, String file) {
        File folder = new File(path);
        folder.mkdirs();

        // ".png" anywhere in the name, in any case, counts as having the extension: "sig" becomes
        // "sig.png" while "Sig.PNG" is kept as is.
        if (!file.toLowerCase(Locale.ENGLISH).contains(".png"))
            file = file + ".png";

        File f = new File(folder, file);
        FileOutputStream out = null;
        try {
            // The folder was already created above, so this check mainly records in the log
            // whether it exists.
            if (f.getParentFile().exists()) {
                log().info("parent dir exists for "+f.getAbsolutePath());
            } else {
                boolean status = f.getParentFile().mkdirs();
                log().info("parent dir created for "+f.getAbsolutePath()+", created="+status);
            }
            out = new FileOutputStream(f);
            Bitmap bitmap = getBitmap();
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
        } catch (Throwable e) {
            log().error("exportFile - " + f.getAbsolutePath(), e);
            return false;
        } finally {
            IOUtils.closeQuietly(out);
        }
        return true;
    }

    /**
     * A new logger tagged with the class name is created on each call.
     */
    public final ILogger log() {
        return new DroidLogger("SignatureView");
    }

    public boolean hasSignatureBeenDrawn(){
        return somethingDrawn;
    }
}
