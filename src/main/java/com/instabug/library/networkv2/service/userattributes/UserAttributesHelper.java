package com.instabug.library.networkv2.service.userattributes;

import com.instabug.library.model.UserAttributes;
import com.instabug.library.model.UserAttributeModel;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

import app.integrity.___7;
import app.integrity.u13a0;
import app.integrity.u13a0_;
import app.integrity.u3c2_;
import app.integrity.u44f;
import app.integrity.u4eb0u44a;
import app.integrity.u909u5d7;
import app.integrity.u90a_;

public abstract class UserAttributesHelper {

    public static UserAttributes parseUserAttributes(String attributesJson) throws JSONException {
        UserAttributes userAttributes = new UserAttributes();
        userAttributes.fromJson(attributesJson);
        return userAttributes;
    }

    public static Request buildRequest(String userEmail, String userToken) {
        Request.Builder builder = new Request.Builder()
                .endpoint(u13a0_.к("", (short) (u4eb0u44a.ח() ^ 0x1602),
                        (short) (u4eb0u44a.ח() ^ 0x3f79)))
                .type(1);
        // method and parameter name are decoded at runtime
        short methodKey = (short) (u4eb0u44a.ח() ^ 0x7b13);
        int[] methodChars = new int["".length()];
        u44f methodCursor = new u44f("");
        int methodLength = 0;
        while (methodCursor.亲()) {
            int codePoint = methodCursor.___21();
            u13a0 decoder = u13a0.ח(codePoint);
            methodChars[methodLength] = decoder.п(decoder.___18(codePoint) - (methodKey + methodLength));
            methodLength++;
        }
        builder = builder.method(new String(methodChars, 0, methodLength));
        short parameterKey = (short) (___7.ח() ^ 0xffffadee);
        short parameterStep = (short) (___7.ח() ^ 0xfffffa9d);
        int[] parameterChars = new int["".length()];
        u44f parameterCursor = new u44f("");
        int parameterLength = 0;
        while (parameterCursor.亲()) {
            int codePoint = parameterCursor.___21();
            u13a0 decoder = u13a0.ח(codePoint);
            parameterChars[parameterLength] = decoder.п(parameterKey + parameterLength + decoder.___18(codePoint) + parameterStep);
            parameterLength++;
        }
        builder = builder.addParameter(new RequestParameter<>(new String(parameterChars, 0, parameterLength), userEmail));
        if (userToken != null)
            builder.addHeader(new RequestParameter<>(u3c2_.亰("", (short) (u4eb0u44a.ח() ^ 0x48a4)), userToken));
        return builder.build();
    }

    public static String getBodyString(RequestResponse response) {
        if (response != null && response.getResponseBody() != null) {
            return (String) response.getResponseBody();
        } else {
            return u90a_.अ("", (short) (u909u5d7.ח() ^ 0x258b));
        }
    }

    public static List toAttributeList(Map<String, String> attributeMap) {
        List<UserAttributeModel> modelList = new ArrayList<>();
        Set<Map.Entry<String, String>> entries = attributeMap.entrySet();
        for (final Map.Entry<String, String> entry : entries) {
            List<UserAttributeModel> attrList = modelList;
            UserAttributeModel modelUserAttribute = new UserAttributeModel.Builder(entry.getKey(), entry.getValue()).build();
            attrList.add(modelUserAttribute);
        }
        return modelList;
    }

}
