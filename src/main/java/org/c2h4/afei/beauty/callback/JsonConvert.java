package org.c2h4.afei.beauty.callback;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Turns an HTTP response body into T with Gson; T is given as a Class or a (generic) Type.
 */
public class JsonConvert<T> {

    private static final Gson GSON = new Gson();

    private final Type type;

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.type = clazz;
    }

    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) return null;
        try {
            return GSON.fromJson(body.charStream(), type);
        } finally {
            response.close();
        }
    }
}
