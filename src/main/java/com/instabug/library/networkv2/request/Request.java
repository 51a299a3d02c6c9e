package com.instabug.library.networkv2.request;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Request {
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_MULTI_PART = 2;
    public static final int TYPE_FILE_DOWNLOAD = 3;

    public interface Callbacks<T, E> {
        void onSucceeded(T response);

        void onFailed(E error);

        default void onDisconnected() {
        }
    }

    public interface TokenProvider {
        String getToken();
    }

    private final String url;
    private final String endpoint;
    private final String requestMethod;
    private final int type;
    private final List<RequestParameter> parameters;
    private final List<RequestParameter> headers;
    private final FileToUpload fileToUpload;
    private final File fileToDownload;
    private final boolean hasUuid;
    private final boolean defaultParametersDisabled;
    private final boolean shorten;
    private final TokenProvider tokenProvider;

    private Request(Builder builder) {
        this.url = builder.url;
        this.endpoint = builder.endpoint;
        this.requestMethod = builder.method;
        this.type = builder.fileToUpload != null ? TYPE_MULTI_PART : builder.fileToDownload != null ? TYPE_FILE_DOWNLOAD : builder.type;
        this.parameters = new ArrayList<>(builder.parameters);
        this.headers = new ArrayList<>(builder.headers);
        this.fileToUpload = builder.fileToUpload;
        this.fileToDownload = builder.fileToDownload;
        this.hasUuid = builder.hasUuid;
        this.defaultParametersDisabled = builder.disableDefaultParameters;
        this.shorten = builder.shorten;
        this.tokenProvider = builder.tokenProvider;
    }

    public static String getBaseUrl() {
        return System.getProperty("sdk.api.baseUrl", "");
    }

    public String getRequestUrl() {
        if (url != null) {
            return url;
        }
        return getBaseUrl() + (endpoint == null ? "" : endpoint);
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public int getType() {
        return type;
    }

    public boolean isMultiPartRequest() {
        return type == TYPE_MULTI_PART;
    }

    public boolean isFileDownloadRequest() {
        return type == TYPE_FILE_DOWNLOAD;
    }

    public List<RequestParameter> getRequestParameters() {
        return parameters;
    }

    public List<RequestParameter> getRequestHeaders() {
        return headers;
    }

    public Map<String, String> getHeaders() {
        Map<String, String> map = new LinkedHashMap<>();
        for (RequestParameter header : headers) {
            map.put(header.getKey(), String.valueOf(header.getValue()));
        }
        return map;
    }

    public FileToUpload getFileToUpload() {
        return fileToUpload;
    }

    public File getDownloadedFile() {
        return fileToDownload;
    }

    public boolean hasUuid() {
        return hasUuid;
    }

    public boolean isDefaultParametersDisabled() {
        return defaultParametersDisabled;
    }

    public boolean isShorten() {
        return shorten;
    }

    public String getAppToken() {
        return tokenProvider == null ? null : tokenProvider.getToken();
    }

    public String getRequestBody() {
        JSONObject body = new JSONObject();
        try {
            for (RequestParameter parameter : parameters) {
                body.put(parameter.getKey(), parameter.getValue());
            }
        } catch (JSONException e) {
            return body.toString();
        }
        return body.toString();
    }

    public String toString() {
        return requestMethod + " " + getRequestUrl();
    }

    public static class Builder {
        private String url;
        private String endpoint;
        private String method;
        private int type = TYPE_NORMAL;
        private final List<RequestParameter> parameters = new ArrayList<>();
        private final List<RequestParameter> headers = new ArrayList<>();
        private FileToUpload fileToUpload;
        private File fileToDownload;
        private boolean hasUuid = true;
        private boolean disableDefaultParameters;
        private boolean shorten;
        private TokenProvider tokenProvider;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder endpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }

        public Builder addParameter(RequestParameter parameter) {
            parameters.add(parameter);
            return this;
        }

        // the body as one JSON object: each of its keys is a parameter of the request
        public Builder setRequestBodyJsonObject(JSONObject body) {
            java.util.Iterator<String> keys = body.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                parameters.add(new RequestParameter<>(key, body.opt(key)));
            }
            return this;
        }

        public Builder addHeader(RequestParameter header) {
            headers.add(header);
            return this;
        }

        public Builder fileToUpload(FileToUpload fileToUpload) {
            this.fileToUpload = fileToUpload;
            return this;
        }

        public Builder fileToDownload(File fileToDownload) {
            this.fileToDownload = fileToDownload;
            return this;
        }

        public Builder hasUuid(boolean hasUuid) {
            this.hasUuid = hasUuid;
            return this;
        }

        public Builder disableDefaultParameters(boolean disable) {
            this.disableDefaultParameters = disable;
            return this;
        }

        public Builder shorten(boolean shorten) {
            this.shorten = shorten;
            return this;
        }

        public Builder tokenProvider(TokenProvider tokenProvider) {
            this.tokenProvider = tokenProvider;
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }
}
