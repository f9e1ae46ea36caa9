// Stand-in for bga-qrcode (cn.bingoogolapple.qrcode.core.QRCodeView): a camera preview that looks for
// a code in its frames. startCamera opens the back camera into the preview surface, startSpot decodes
// the preview frames until one holds a code, which is reported once to the Delegate. The decoding
// itself is left to the subclass.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    // 平均亮度低于此值视为环境太暗
    private static final int DARK_THRESHOLD = 60;

    protected Delegate mDelegate;
    protected Camera mCamera;
    private final SurfaceView mPreview;
    private boolean mSurfaceReady;
    private boolean mSpotting;
    private Boolean mLastDark;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPreview = new SurfaceView(context);
        mPreview.getHolder().addCallback(this);
        // Only the preview surface is added here; bga-qrcode's QRCodeView also places a
        // ScanBoxView over the preview to draw the scan frame.
        addView(mPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /** Opens the back camera and starts its preview; a failure is told to the Delegate. */
    public void startCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            mCamera = null;
        }
        if (mCamera == null) {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        startPreview();
        if (mSpotting) {
            mCamera.setPreviewCallback(this);
        }
    }

    public void stopCamera() {
        stopSpot();
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /** Decodes preview frames (opening the camera first when needed) until a code is found. */
    public void startSpot() {
        mSpotting = true;
        if (mCamera == null) {
            startCamera();
        } else {
            mCamera.setPreviewCallback(this);
        }
    }

    public void stopSpot() {
        mSpotting = false;
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!mSpotting || data == null || camera == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        if (size == null || data.length < size.width * size.height) {
            return;
        }
        checkBrightness(data, size.width, size.height);
        String result = decodeFrame(data, size.width, size.height);
        if (result != null) {
            // 识别成功一次即停止，再次 startSpot 才继续
            stopSpot();
            report(result);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopCamera();
        super.onDetachedFromWindow();
    }

    /** Text of the code in an NV21 preview frame (its first width*height bytes are luminance), or null. */
    protected abstract String decodeFrame(byte[] nv21, int width, int height);

    private void startPreview() {
        if (mCamera == null) {
            return;
        }
        try {
            if (mSurfaceReady) {
                mCamera.setPreviewDisplay(mPreview.getHolder());
            }
            mCamera.startPreview();
        } catch (Exception e) {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    private void checkBrightness(byte[] data, int width, int height) {
        long sum = 0;
        int count = 0;
        int step = Math.max(1, width * height / 1000);
        for (int i = 0; i < width * height; i += step) {
            sum += data[i] & 0xff;
            count++;
        }
        boolean dark = count > 0 && sum / count < DARK_THRESHOLD;
        if (mLastDark == null || mLastDark != dark) {
            mLastDark = dark;
            if (mDelegate != null) {
                mDelegate.onCameraAmbientBrightnessChanged(dark);
            }
        }
    }

    // 结果在主线程交给 Delegate
    private void report(final String result) {
        if (mDelegate == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            mDelegate.onScanQRCodeSuccess(result);
        } else {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mDelegate != null) {
                        mDelegate.onScanQRCodeSuccess(result);
                    }
                }
            });
        }
    }
}
