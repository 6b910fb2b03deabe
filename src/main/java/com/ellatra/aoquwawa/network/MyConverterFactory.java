/*
 * Turns raw response bodies into typed results by first checking the errcode in the JSON envelope.
 * responseBodyConverter gives every requested type a QlResponseConverter, and its convert step
 * runs parser2. parser2 reads the whole body, throws MyAPIException or MyAPILoginException for the
 * error codes, and otherwise converts the content. The errmsg of the latest accepted response is
 * kept in msgsuccess, a single field on the factory that all of its converters share.
 */
package com.ellatra.aoquwawa.network;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 转换数据
 */

public class MyConverterFactory extends Converter.Factory {

    /**
     * Codes -1 and 2 throw MyAPIException, and 10000 throws MyAPILoginException. Every other code,
     * 1 included, takes the success branch.
     */
    private static final int STATE_FAILED = -1;
    private static final int STATE_FAILED2 = 2;
    private static final int STATE_LOGIN_ERROR = 10000;
    private static final int STATE_SUCCESS = 1;

    private Gson mGson = new Gson();

    public static MyConverterFactory create() {
        return new MyConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new QlResponseConverter<>(type);
    }

    String msgsuccess = "";

    private class QlResponseConverter<T> implements Converter<ResponseBody, T> {

        private Type mType;

        QlResponseConverter(Type type) {
            this.mType = type;
        }
        @Override
        public T convert(ResponseBody value) throws IOException {
            return parser2(value);
        }

        private T parser(ResponseBody value) throws IOException{
            try {
                String json = value.string();
                if (mType == String.class) {
                    //如果我们要的数据类型是String类型则不需要解析，直接将json数据返回
                    return (T) json;
                }
                //如果不是String类型则解析，以下根据不同的业务处理
                JSONObject object = new JSONObject(json);
                int status = object.getInt("errcode");
                if (status == STATE_FAILED) {
                    String msg = object.getString("errmsg");
                    throw new MyAPIException(status, msg);
                } else {
                    String content = object.getString("data");
                    return mGson.fromJson(content, mType);
                }
            } catch (JSONException e) {
                throw new MyAPIException(0, "数据解析异常");
            } finally {
                value.close();
            }
        }

        /**
         * For example, {"errcode":2,"errmsg":"x"} throws MyAPIException(2, "x"). If errmsg is
         * absent, getString throws JSONException, which surfaces instead as MyAPIException with
         * code 0.
         */
        private T parser2(ResponseBody value) throws IOException{
            try {
                String json = value.string();

                JSONObject object = new JSONObject(json);
                int status = object.getInt("errcode");
                if (status == STATE_FAILED) {
                    String msg = object.getString("errmsg");
                    throw new MyAPIException(status, msg);
                } else if (status == STATE_FAILED2) {
                    String msg = object.getString("errmsg");
                    throw new MyAPIException(status, msg);
                } else if (status == STATE_LOGIN_ERROR) {
                    String msg = object.getString("errmsg");
                    throw new MyAPILoginException(status, msg);
                } else {
                    msgsuccess = object.getString("errmsg");
                    String content = object.optString("data");
                    // For String, the text of the data field is returned, or an empty string when
                    // data is absent. Any other type is mapped by Gson from the whole envelope,
                    // not from data alone, so target classes describe the envelope with data as
                    // one of their fields.
                    if (mType == String.class) {
                        return (T) content;
                    } else {
                        return mGson.fromJson(json, mType);
                    }
                }
            } catch (JSONException e) {
                throw new MyAPIException(0, "Error data parsing");
            } finally {
                // Runs both on success and when an exception is thrown, so the body is released on
                // every path.
                value.close();
            }
        }

    }


}
