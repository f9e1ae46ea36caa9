// Stand-in for dsbridge (wendu.dsbridge.DWebView): a WebView whose page calls native objects by
// "namespace.method". Objects are registered with addJavascriptObject; a callable method is public,
// annotated @JavascriptInterface, and takes (Object arg) or (Object arg, CompletionHandler handler).
// callNative performs such a call: the argument is JSON text (parsed to a JSONObject, JSONArray,
// String, Number, Boolean or null), and the answer comes back through the given handler.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private final Map<String, Object> javaScriptObjects = new HashMap<>();

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptObjects.put(namespace, object);
        }
    }

    /**
     * Calls the registered method "namespace.method" (no dot: the object registered under "") with
     * argsJson. A synchronous method's return value is passed to handler.complete and returned; an
     * asynchronous method gets handler and answers through it (null is returned).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object callNative(String name, String argsJson, CompletionHandler handler) {
        int dot = name.lastIndexOf('.');
        String namespace = dot < 0 ? "" : name.substring(0, dot);
        String methodName = name.substring(dot + 1);
        Object target = javaScriptObjects.get(namespace);
        if (target == null) {
            throw new IllegalArgumentException("No object registered under namespace \"" + namespace + "\"");
        }
        Object arg = parseArg(argsJson);
        Method async = null;
        Method sync = null;
        for (Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(methodName) || !m.isAnnotationPresent(JavascriptInterface.class)) {
                continue;
            }
            Class<?>[] types = m.getParameterTypes();
            if (types.length == 2 && types[0] == Object.class && types[1] == CompletionHandler.class) {
                async = m;
            } else if (types.length == 1 && types[0] == Object.class) {
                sync = m;
            }
        }
        try {
            if (async != null) {
                async.invoke(target, arg, handler);
                return null;
            }
            if (sync != null) {
                Object ret = sync.invoke(target, arg);
                if (handler != null) {
                    handler.complete(ret);
                }
                return ret;
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        }
        throw new IllegalArgumentException("No @JavascriptInterface method \"" + methodName
                + "\" in namespace \"" + namespace + "\"");
    }

    private static Object parseArg(String argsJson) {
        if (argsJson == null || argsJson.trim().isEmpty()) {
            return null;
        }
        try {
            Object value = new JSONTokener(argsJson).nextValue();
            return value == JSONObject.NULL ? null : value;
        } catch (JSONException e) {
            // 不是 JSON 的参数按原文传入
            return argsJson;
        }
    }
}
