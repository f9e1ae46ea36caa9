// Stand-in for bga-qrcode-zbar (cn.bingoogolapple.qrcode.zbar.ZBarView): the scanning view of
// QRCodeView whose decoding is done here with ZXing (com.google.zxing:core) instead of the ZBar
// native library: QR codes and the common one- and two-dimensional barcodes.
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {
    private final MultiFormatReader mReader = new MultiFormatReader();

    public ZBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        mReader.setHints(hints);
    }

    @Override
    protected String decodeFrame(byte[] nv21, int width, int height) {
        return decode(new PlanarYUVLuminanceSource(nv21, width, height, 0, 0, width, height, false));
    }

    private synchronized String decode(LuminanceSource source) {
        try {
            Result result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            mReader.reset();
        }
    }
}
