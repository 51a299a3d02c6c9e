package io.fabric.sdk.android.services.network;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

/**
 * One HTTP request over the platform's URL connection: headers are set first, then multipart parts are
 * written; code(), body() and header(name) finish the request and read the response.
 */
public class HttpRequest {
    /** An I/O failure of a request, unchecked. */
    public static class HttpRequestException extends RuntimeException {
        public HttpRequestException(IOException cause) {
            super(cause);
        }
    }

    public static final String CRLF = "\r\n";

    public final URL url;
    public final String requestMethod;
    public HttpURLConnection connection;
    public OutputStream output;
    public String boundary;
    public boolean multipart;

    public HttpRequest(CharSequence url, String method) {
        try {
            this.url = new URL(url.toString());
        } catch (IOException e) {
            throw new HttpRequestException(e);
        }
        this.requestMethod = method;
    }

    public static String append(CharSequence url, Map<String, String> params) {
        String base = url.toString();
        if (params == null || params.isEmpty()) {
            return base;
        }
        StringBuilder result = new StringBuilder(base);
        char separator = base.indexOf('?') >= 0 ? '&' : '?';
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                result.append(separator).append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=');
                if (entry.getValue() != null) {
                    result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                }
                separator = '&';
            }
        } catch (UnsupportedEncodingException e) {
            throw new HttpRequestException(e);
        }
        return result.toString();
    }

    public HttpURLConnection getConnection() {
        if (connection == null) {
            try {
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod(requestMethod);
            } catch (IOException e) {
                throw new HttpRequestException(e);
            }
        }
        return connection;
    }

    public HttpRequest header(String name, String value) {
        getConnection().setRequestProperty(name, value);
        return this;
    }

    public HttpRequest header(Map.Entry<String, String> header) {
        return header(header.getKey(), header.getValue());
    }

    public String header(String name) {
        closeOutput();
        return getConnection().getHeaderField(name);
    }

    public HttpRequest part(String name, String value) {
        return part(name, null, null, new java.io.ByteArrayInputStream(value.getBytes(StandardCharsets.UTF_8)));
    }

    public HttpRequest part(String name, String filename, String contentType, File part) {
        try (InputStream stream = new FileInputStream(part)) {
            return part(name, filename, contentType, stream);
        } catch (IOException e) {
            throw new HttpRequestException(e);
        }
    }

    public HttpRequest part(String name, String filename, String contentType, InputStream part) {
        try {
            startPart();
            StringBuilder disposition = new StringBuilder("form-data; name=\"").append(name);
            if (filename != null) {
                disposition.append("\"; filename=\"").append(filename);
            }
            disposition.append('"');
            writeText("Content-Disposition: " + disposition + CRLF);
            if (contentType != null && !contentType.isEmpty()) {
                writeText("Content-Type: " + contentType + CRLF);
            }
            writeText(CRLF);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = part.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new HttpRequestException(e);
        }
        return this;
    }

    public void startPart() throws IOException {
        if (!multipart) {
            multipart = true;
            boundary = UUID.randomUUID().toString();
            getConnection().setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            getConnection().setDoOutput(true);
            output = getConnection().getOutputStream();
            writeText("--" + boundary + CRLF);
        } else {
            writeText(CRLF + "--" + boundary + CRLF);
        }
    }

    public void writeText(String text) throws IOException {
        output.write(text.getBytes(StandardCharsets.UTF_8));
    }

    public void closeOutput() {
        if (output == null) {
            return;
        }
        try {
            if (multipart) {
                writeText(CRLF + "--" + boundary + "--" + CRLF);
            }
            output.close();
        } catch (IOException e) {
            throw new HttpRequestException(e);
        } finally {
            output = null;
        }
    }

    public int code() {
        closeOutput();
        try {
            return getConnection().getResponseCode();
        } catch (IOException e) {
            throw new HttpRequestException(e);
        }
    }

    public boolean ok() {
        return code() == HttpURLConnection.HTTP_OK;
    }

    public String body() {
        int status = code();
        try (InputStream in = status < HttpURLConnection.HTTP_BAD_REQUEST
                ? getConnection().getInputStream() : getConnection().getErrorStream()) {
            if (in == null) {
                return "";
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            return bytes.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            throw new HttpRequestException(e);
        }
    }

    @Override
    public String toString() {
        return requestMethod + ' ' + url;
    }
}
