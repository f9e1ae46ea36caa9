// Stand-in for the BLE lock device (the air conditioner's pairing module) that the app's locklib
// pairs with: it advertises the lock service with the maker's record, serves the GATT service
// (a command characteristic the app writes, a notify characteristic it answers on) and answers
// the pairing exchange: the random (md5 of random + its factory secret), the cipher_reply, and
// the Wi-Fi settings (encrypted with the key derived from its secret), after which it activates
// itself at the cloud's activate_url. A test hands it the app's GATT connection through
// Robolectric's Bluetooth shadows.
package standin.lock;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StandInLock {
    private static final UUID SERVICE = UUID.fromString("00000922-0000-1000-8000-00805f9b34fb");
    private static final UUID COMMAND = UUID.fromString("0000aab1-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000aab2-0000-1000-8000-00805f9b34fb");
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final String address;
    private final String tpid;
    private final String secret;
    private final String wifiInRange;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ByteArrayOutputStream message = new ByteArrayOutputStream();
    private String random;
    /** What the lock last understood, e.g. "random", "cipher_reply", "apinfo". */
    public volatile String lastMessage;
    public volatile boolean activated;

    /**
     * @param address     the lock's BLE address, e.g. "AA:BB:CC:DD:EE:01"
     * @param tpid        its product id, 2 letters of type and 4 digits, e.g. "R31001"
     * @param secret      its factory secret
     * @param wifiInRange the Wi-Fi network it can join
     */
    public StandInLock(String address, String tpid, String secret, String wifiInRange) {
        this.address = address;
        this.tpid = tpid;
        this.secret = secret;
        this.wifiInRange = wifiInRange;
    }

    /**
     * The advertisement: flags, the lock service UUID, the maker's data (company 0x0922, version,
     * 6 bytes of mac, 6 ASCII bytes of product id) and the appearance.
     */
    public byte[] advertisement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{0x02, 0x01, 0x06, 0x03, 0x03, 0x22, 0x09, 0x10, (byte) 0xFF, 0x22, 0x09, 0x01}, 0, 12);
        String[] parts = address.split(":");
        for (String p : parts) out.write(Integer.parseInt(p, 16));
        byte[] pid = tpid.getBytes(StandardCharsets.US_ASCII);
        out.write(pid, 0, pid.length);
        out.write(new byte[]{0x03, 0x19, 0x00, 0x00}, 0, 4);
        return out.toByteArray();
    }

    /** The GATT service as the lock offers it on a new connection. */
    public BluetoothGattService service() {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(COMMAND,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        return service;
    }

    /**
     * The callback the connection reports to: everything goes on to the app's callback, and what
     * the app writes to the command characteristic reaches the lock, which answers on notify.
     */
    public BluetoothGattCallback serve(BluetoothGatt gatt, BluetoothGattCallback app) {
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                app.onCharacteristicRead(g, c, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                byte[] frame = c.getValue();
                app.onCharacteristicWrite(g, c, status);
                if (COMMAND.equals(c.getUuid()) && frame != null) {
                    main.post(() -> receive(frame, reply -> notifyApp(g, app, reply)));
                }
            }

            @Override
            public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                app.onDescriptorRead(g, d, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                app.onDescriptorWrite(g, d, status);
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
                app.onCharacteristicChanged(g, c);
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                app.onMtuChanged(g, mtu, status);
            }

            @Override
            public void onPhyUpdate(BluetoothGatt g, int txPhy, int rxPhy, int status) {
                app.onPhyUpdate(g, txPhy, rxPhy, status);
            }

            @Override
            public void onPhyRead(BluetoothGatt g, int txPhy, int rxPhy, int status) {
                app.onPhyRead(g, txPhy, rxPhy, status);
            }

            @Override
            public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
                app.onReadRemoteRssi(g, rssi, status);
            }

            @Override
            public void onReliableWriteCompleted(BluetoothGatt g, int status) {
                app.onReliableWriteCompleted(g, status);
            }
        };
    }

    private void notifyApp(BluetoothGatt gatt, BluetoothGattCallback app, byte[] reply) {
        BluetoothGattCharacteristic notify = gatt.getService(SERVICE).getCharacteristic(NOTIFY);
        notify.setValue(reply);
        app.onCharacteristicChanged(gatt, notify);
    }

    private interface Reply {
        void send(byte[] frame);
    }

    /**
     * One written frame: byte 0 is 0x00 (whole message), 0x01 (first), 0x10 (middle) or 0x11
     * (last); the message is handled once it is whole. Answers go out as one 0x00 frame.
     */
    private void receive(byte[] frame, Reply reply) {
        byte head = frame[0];
        if (head == 0x00 || head == 0x01) message.reset();
        message.write(frame, 1, frame.length - 1);
        if (head == 0x01 || head == 0x10) return;
        String text = new String(message.toByteArray(), StandardCharsets.UTF_8);
        try {
            if (text.startsWith("{")) {
                JSONObject json = new JSONObject(text);
                lastMessage = json.getString("type");
                if (lastMessage.equals("random")) {
                    random = json.getJSONObject("data").getString("random");
                    JSONObject answer = new JSONObject().put("type", "random_reply")
                            .put("data", new JSONObject().put("cipher", md5(random + secret)));
                    reply.send(whole(answer.toString().getBytes(StandardCharsets.UTF_8)));
                }
                // cipher_reply 0：app 校验通过，不回复
                return;
            }
            // 加密的配网信息
            JSONObject json = new JSONObject(aes(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(text)));
            lastMessage = json.getString("type");
            JSONObject data = json.getJSONObject("data");
            if (!data.getString("ssid").equals(wifiInRange)) {
                reply.send(wifiReply(1));
                return;
            }
            String url = data.getString("activate_url") + "?bind_code=" + data.getString("binding_code");
            new Thread(() -> {
                activated = activate(url);
                main.post(() -> reply.send(wifiReply(activated ? 0 : 3)));
            }).start();
        } catch (Exception e) {
            throw new IllegalStateException("lock could not read " + text, e);
        }
    }

    private byte[] wifiReply(int errorCode) {
        try {
            String json = new JSONObject().put("type", "wifi_reply")
                    .put("data", new JSONObject().put("error_code", errorCode)).toString();
            byte[] encrypted = Base64.getEncoder().encode(aesBytes(Cipher.ENCRYPT_MODE, json.getBytes(StandardCharsets.UTF_8)));
            return whole(encrypted);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] whole(byte[] body) {
        byte[] frame = new byte[body.length + 1];
        System.arraycopy(body, 0, frame, 1, body.length);
        return frame;
    }

    private String aes(int mode, byte[] data) throws Exception {
        return new String(aesBytes(mode, data), StandardCharsets.UTF_8);
    }

    /** AES/ECB/PKCS5 with the key both sides derive: md5(secret + random), its first 16 characters. */
    private byte[] aesBytes(int mode, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(md5(secret + random).substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher.doFinal(data);
    }

    /** Activated when the cloud's envelope says code 0, read as the app reads its own calls. */
    private static boolean activate(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = c.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getInt("code") == 0;
            } finally {
                c.disconnect();
            }
        } catch (Exception e) {
            return false;
        }
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
