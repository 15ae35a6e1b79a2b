/*
 * Collects static helpers with lenient fallbacks: number and text conversions that return zero or
 * an empty string, JSON response strings carrying a code field, bounds-checked byte copying, and
 * video duration lookup and formatting. A lazily created shared instance also acts as a Gson
 * constructor for insertion-ordered sets, an identifier supplier that queries a system content
 * provider and caches the answer on the manager's entry, a Base32 encoder, and a blurrer whose
 * methods do nothing. Static fields hold process-wide state: hasPrefix switches the response shape
 * and cachedKey memoizes the computed key.
 */
package media.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import api.ApiException;

import blur.BitmapBlurrer;

import com.google.gson.internal.ObjectConstructor;

import flyme.OpenIdEntry;
import flyme.OpenIdManager;
import flyme.QueryResult;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.LinkedHashSet;

import openid.OpenIdSupplier;

import sdk.SdkUtils;

public final class CommonUtils implements ObjectConstructor<Object>, BitmapBlurrer, OpenIdSupplier {
    public static byte[] cachedKey;
    public static CommonUtils instance;
    public static byte[] iv;
    /**
     * When true, buildResponse also copies the wrapped value's inner content into the top-level
     * object.
     */
    public static boolean hasPrefix;

    /**
     * Wraps {@code str} as {@code __data} of a success response; when {@code hasPrefix} is set,
     * the content between the first and last character of {@code str} is also appended at top level.
     */
    public static String buildResponse(String str) {
        // Null or empty input yields a bare success object with no __data key.
        if (TextUtils.isEmpty(str)) {
            return "{\"code\":1}";
        }
        String inner = "";
        if (hasPrefix) {
            // Drops the first and last characters, so {"a":1} becomes "a":1 and the result is
            // {"code":1,"__data":{"a":1},"a":1}; {} gives an empty inner part and no extra text,
            // and a one-character string makes substring throw.
            inner = str.substring(1, str.length() - 1);
        }
        String data = "{\"code\":1,\"__data\":" + str;
        return !inner.isEmpty() ? data + "," + inner + "}" : data + "}";
    }

    public static String buildError(Throwable th) {
        // Only an ApiException contributes its code; any other throwable, including null, reports
        // code 0.
        return "{\"code\":" + (th instanceof ApiException ? ((ApiException) th).code : 0) + "}";
    }

    /**
     * Checks the arguments in order, then copies all of src into dst from index start; e.g. dst
     * length 8, src length 3 and start 6 fails the last check with "start should be less than:5",
     * since 6 + 3 exceeds 8.
     */
    public static void copyInto(byte[] dst, byte[] src, int start) {
        if (start < 0) {
            throw new IllegalArgumentException("start should be more than zero!");
        }
        if (dst == null || dst.length == 0) {
            throw new IllegalArgumentException("dst array should not be null or empty");
        }
        if (src == null || src.length == 0) {
            throw new IllegalArgumentException("src array should not be null or empty");
        }
        if (dst.length < src.length) {
            throw new IllegalArgumentException("dst array length should be longer than:" + src.length);
        }
        if (dst.length < src.length + start) {
            StringBuilder message = new StringBuilder("start should be less than:");
            message.append(dst.length - src.length);
            throw new IllegalArgumentException(message.toString());
        }
        System.arraycopy(src, 0, dst, start, src.length);
    }

    public static String formatDuration(long millis) {
        // Integer division truncates, and a zero result is raised to one second, so a 500 ms clip
        // shows 00:01 rather than 00:00.
        long seconds = millis / 1000;
        return DateUtils.formatElapsedTime(seconds != 0 ? seconds : 1L);
    }

    public static long getVideoDuration(String path) {
        try {
            MediaMetadataRetriever retriever = null;
            long parseLong;
            try {
                retriever = new MediaMetadataRetriever();
                retriever.setDataSource(path);
                // When no duration is stored, extractMetadata returns null and parseLong throws,
                // which the handler below turns into 0.
                parseLong = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } catch (Exception unused) {
                if (retriever != null) {
                    retriever.release();
                }
                return 0L;
            } catch (Throwable th) {
                if (retriever != null) {
                    retriever.release();
                }
                throw th;
            }
            // The retriever is released on every path: here on success, and in each handler on
            // failure.
            retriever.release();
            return parseLong;
        } catch (Throwable th) {
            // Checked throwables escape through rethrowUnchecked, so the method needs no throws
            // clause.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Creates the shared instance on first use, checking again under the class lock so concurrent
     * first callers end up with one object.
     */
    public static CommonUtils getInstance() {
        if (instance == null) {
            synchronized (CommonUtils.class) {
                if (instance == null) {
                    instance = new CommonUtils();
                }
            }
        }
        return instance;
    }

    public static int toInt(Object obj) {
        int i = 0;
        if (obj != null) {
            try {
                // Everything from the last dot on is dropped, so "12.7" gives 12 and "-3.9" gives
                // -3; "1.2.3", ".5", overflow or null all give 0.
                String trim = obj.toString().trim();
                i = trim.contains(".") ? Integer.parseInt(trim.substring(0, trim.lastIndexOf("."))) : Integer.parseInt(trim);
            } catch (Exception unused) {
            }
        }
        return i;
    }

    public static long toLong(Object obj) {
        long value = 0;
        if (obj != null) {
            try {
                String trim = obj.toString().trim();
                // Same truncation as toInt over the long range; e.g. "9999999999.5" gives
                // 9999999999.
                value = trim.contains(".") ? Long.parseLong(trim.substring(0, trim.lastIndexOf("."))) : Long.parseLong(trim);
            } catch (Exception unused) {
            }
        }
        return value;
    }

    @Override
    public String getOpenId(Context context) {
        try {
            String openId = null;
            Context currentApp;
            try {
                // The reflective handle to currentApplication is looked up once and kept in a
                // shared static field for later calls.
                if (SdkUtils.currentApplicationMethod == null) {
                    Method method = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
                    SdkUtils.currentApplicationMethod = method;
                    method.setAccessible(true);
                }
                currentApp = (Context) SdkUtils.currentApplicationMethod.invoke(null);
            } catch (Exception e) {
                Log.e("OpenIdHelper", "ActivityThread:currentApplication --> " + e.toString());
                currentApp = null;
            }
            // Without an application object, or when the manager reports no support, null is
            // returned before any query.
            if (currentApp != null ? !OpenIdManager.getInstance().isSupported(currentApp, false) : true) {
                return null;
            }
            OpenIdManager manager = OpenIdManager.getInstance();
            Context applicationContext = context.getApplicationContext();
            OpenIdEntry entry = manager.openId;
            if (entry == null) {
                return null;
            }
            // A still-valid cached entry is returned without querying the provider.
            if (entry.isValid()) {
                return entry.value;
            }
            if (!manager.isSupported(applicationContext, true)) {
                return null;
            }
            Cursor cursor = null;
            try {
                // The entry's name is the only selection argument, so the provider is asked for
                // that one identifier.
                cursor = applicationContext.getContentResolver().query(Uri.parse("content://com.meizu.flyme.openidsdk/"), null, null, new String[]{entry.name}, null);
                if (cursor != null) {
                    QueryResult result = OpenIdManager.readResult(cursor);
                    openId = result.value;
                    switch (entry.type) {
                        case 0:
                            // Value and expiry are written back to the entry, so later calls can
                            // return them from the cache while it stays valid.
                            entry.value = openId;
                            break;
                        default:
                            entry.value = openId;
                            break;
                    }
                    long expireTime = result.expireTime;
                    switch (entry.type) {
                        case 0:
                            entry.expireTime = expireTime;
                            break;
                        default:
                            entry.expireTime = expireTime;
                            break;
                    }
                    int code = result.code;
                    // Any code other than 1000 makes the support state be checked again
                    if (code != 1000) {
                        manager.resetSupport(applicationContext);
                        if (!manager.isSupported(applicationContext, false)) {
                            "not support, forceQuery isSupported: ".concat(String.valueOf(manager.isSupported(applicationContext, true)));
                        }
                    }
                } else if (manager.isSupported(applicationContext, false)) {
                    "forceQuery isSupported : ".concat(String.valueOf(manager.isSupported(applicationContext, true)));
                }
            } catch (Exception e) {
                e.getMessage();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Stays null when the cursor is null or reading fails, because openId is only set from
            // a read result.
            return openId;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static byte[] getPublicKey() {
        byte[] cached = cachedKey;
        if (cached != null) {
            return cached;
        }
        // Raises the first stored number to the second modulo the third; toByteArray gives
        // big-endian two's-complement bytes, which are cached for later calls.
        byte[] key = new BigInteger(com.google.gson.internal.f.d).modPow(new BigInteger(com.google.gson.internal.f.e), new BigInteger(com.google.gson.internal.f.f)).toByteArray();
        cachedKey = key;
        return key;
    }

    public static double toDouble(Object obj) {
        double value = 0.0d;
        if (obj != null) {
            try {
                // Unlike toInt, decimals are kept; null or unparseable text gives 0.0.
                value = Double.parseDouble(obj.toString().trim());
            } catch (Exception unused) {
            }
        }
        return value;
    }

    public static String toText(Object obj) {
        try {
            // A null argument throws on toString and is caught, so it yields an empty string.
            return obj.toString();
        } catch (Exception unused) {
            return "";
        }
    }

    @Override
    public void onBitmapRecycled(Bitmap input, Bitmap output) {
    }

    /**
     * Always reports that no blur was applied, leaving the bitmap untouched.
     */
    @Override
    public boolean onBitmapBlur(Context context, Bitmap bitmap, float f) {
        return false;
    }

    /**
     * Gson calls this to create collection instances; a LinkedHashSet keeps elements in insertion
     * order.
     */
    @Override
    public Object construct() {
        return new LinkedHashSet<>();
    }

    /** Base32 encoding (RFC 4648 alphabet) with '=' padding. */
    public String base32Encode(byte[] data) {
        StringBuilder sb = new StringBuilder();
        // Groups of 5 bytes map to 8 five-bit indices; the count rounds up, so every group holds
        // at least one real byte and empty input returns an empty string.
        int groups = (data.length + 4) / 5;
        for (int group = 0; group < groups; group++) {
            short[] chunk = new short[5];
            byte[] indices = new byte[8];
            int count = 0;
            for (int j = 0; j < 5; j++) {
                int offset = group * 5;
                if (offset + j < data.length) {
                    chunk[j] = (short) (data[offset + j] & 255);
                    count++;
                } else {
                    chunk[j] = 0;
                }
            }
            int padding;
            // Counts how many of the 8 characters carry no input bits: 1 byte fills 2 characters,
            // 2 fill 4, 3 fill 5, 4 fill 7; the default is unreachable because count is never 0.
            switch (count) {
                case 1:
                    padding = 6;
                    break;
                case 2:
                    padding = 4;
                    break;
                case 3:
                    padding = 3;
                    break;
                case 4:
                    padding = 1;
                    break;
                case 5:
                    padding = 0;
                    break;
                default:
                    padding = -1;
                    break;
            }
            // The chunk's 40 bits are cut into 5-bit slices from the most significant bit down;
            // the single byte 0x66 gives index 12, then its low 3 bits shifted up give index 24,
            // i.e. "MY".
            indices[0] = (byte) ((chunk[0] >> 3) & 31);
            indices[1] = (byte) ((chunk[1] >> 6) & 3 | ((chunk[0] & 7) << 2));
            indices[2] = (byte) ((chunk[1] >> 1) & 31);
            indices[3] = (byte) ((chunk[2] >> 4) & 15 | ((chunk[1] & 1) << 4));
            indices[4] = (byte) ((chunk[3] >> 7) & 1 | ((chunk[2] & 15) << 1));
            indices[5] = (byte) ((chunk[3] >> 2) & 31);
            indices[6] = (byte) ((chunk[4] >> 5) & 7 | ((chunk[3] & 3) << 3));
            indices[7] = (byte) (chunk[4] & 31);
            int k = 0;
            // Only 8 - padding characters are written and no index exceeds 31, so the trailing '='
            // in the alphabet is never emitted; 0x66 yields "MY", not "MY======".
            while (k < 8 - padding) {
                sb.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567=".charAt(indices[k]));
                k++;
            }
        }
        // The output is ASCII, so the round trip through the default charset leaves it unchanged.
        return new String(sb.toString().getBytes());
    }

    @Override
    public void release() {
    }

    /** Throws any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write throw rethrowUnchecked(th) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
