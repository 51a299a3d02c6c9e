package com.instabug.library.networkv2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.instabug.library.Instabug;
import com.instabug.library.networkv2.request.FileToUpload;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkManager implements INetworkManager {
    private static final String TAG = "NetworkManager";
    private static final int TOO_MANY_REQUESTS = 429;

    public static boolean isOnline() {
        Context context = Instabug.getApplicationContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void doRequest(String tag, int requestType, Request request, Request.Callbacks<RequestResponse, Throwable> callbacks) {
        PoolProvider.getNetworkingSingleThreadExecutor(tag).execute(() -> doRequestOnSameThread(requestType, request, callbacks));
    }

    @Override
    public void doRequestOnSameThread(int requestType, Request request, Request.Callbacks<RequestResponse, Throwable> callbacks) {
        if (!isOnline()) {
            callbacks.onDisconnected();
            return;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getRequestUrl()).openConnection();
            if (request.getRequestMethod() != null && !request.getRequestMethod().isEmpty()) {
                connection.setRequestMethod(request.getRequestMethod());
            }
            for (RequestParameter header : request.getRequestHeaders()) {
                connection.setRequestProperty(header.getKey(), String.valueOf(header.getValue()));
            }
            if (request.isMultiPartRequest() || requestType == Request.TYPE_MULTI_PART) {
                writeMultipart(connection, request);
            } else if (hasBody(request)) {
                byte[] body = request.getRequestBody().getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            RequestResponse response = new RequestResponse();
            int code = connection.getResponseCode();
            response.setResponseCode(code);
            response.setHeaders(readHeaders(connection));
            if (code == TOO_MANY_REQUESTS) {
                callbacks.onFailed(new RateLimitedException(connection.getHeaderFieldInt("Retry-After", 0), String.valueOf(code)));
                return;
            }
            if (code >= 400) {
                InputStream error = connection.getErrorStream();
                String body = error == null ? "" : new String(readAll(error), StandardCharsets.UTF_8);
                callbacks.onFailed(new IOException(code + " " + body));
                return;
            }
            File download = request.getDownloadedFile();
            if (download != null && (request.isFileDownloadRequest() || requestType == Request.TYPE_FILE_DOWNLOAD)) {
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(download)) {
                    copy(in, out);
                }
                response.setResponseBody(download);
            } else {
                try (InputStream in = connection.getInputStream()) {
                    response.setResponseBody(new String(readAll(in), StandardCharsets.UTF_8));
                }
            }
            callbacks.onSucceeded(response);
        } catch (Exception e) {
            InstabugSDKLogger.e(TAG, String.valueOf(e.getMessage()), e);
            callbacks.onFailed(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public void doRequestOnSameThread(int requestType, Request request, boolean shouldLog, Request.Callbacks<RequestResponse, Throwable> callbacks) {
        doRequestOnSameThread(requestType, request, callbacks);
    }

    private static boolean hasBody(Request request) {
        String method = request.getRequestMethod();
        return method != null && !method.equalsIgnoreCase("GET") && !method.equalsIgnoreCase("DELETE")
                && !request.getRequestParameters().isEmpty();
    }

    private static void writeMultipart(HttpURLConnection connection, Request request) throws IOException {
        MultipartWriter writer = new MultipartWriter(connection);
        for (RequestParameter parameter : request.getRequestParameters()) {
            writer.writeFormField(parameter.getKey(), String.valueOf(parameter.getValue()));
        }
        FileToUpload file = request.getFileToUpload();
        if (file != null) {
            writer.writeFilePart(file.getFileKey(), file.getFilePath(), file.getFileName(), file.getFileType());
        }
        writer.finish();
    }

    private static Map<String, String> readHeaders(HttpURLConnection connection) {
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : connection.getHeaderFields().entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null && !entry.getValue().isEmpty()) {
                headers.put(entry.getKey(), entry.getValue().get(0));
            }
        }
        return headers;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(in, out);
        return out.toByteArray();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
