package com.crashlytics.android.core;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Logger;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.reflect.u3bdu5d7;
import app.reflect.u42du5d7;
import app.reflect.u43fu5d7;
import app.reflect.u44a;
import app.reflect.u90au41f;

public class JavaFileReport implements Report
{
    public final Map<String, String> customHeaders;
    public final File file;
    public final File[] files;
    
    public JavaFileReport(final File file) {
        this(file, Collections.emptyMap());
    }
    
    public JavaFileReport(final File file, final Map<String, String> map) {
        this.file = file;
        this.files = new File[] { file };
        this.customHeaders = new HashMap<String, String>(map);
        if (file.length() == 0L) {
            this.customHeaders.putAll(ReportUploader2.HEADERS);
        }
    }
    
    @Override
    public Map<String, String> getCustomHeaders() {
        return Collections.unmodifiableMap(this.customHeaders);
    }
    
    @Override
    public File getFile() {
        return this.file;
    }
    
    @Override
    public File[] getFiles() {
        return this.files;
    }
    
    @Override
    public String getFileName() {
        return this.getFile().getName();
    }
    
    @Override
    public String getIdentifier() {
        final String fileName = this.getFileName();
        return fileName.substring(0, fileName.lastIndexOf(46));
    }
    
    @Override
    public Type getType() {
        return Type.JAVA;
    }
    
    @Override
    public void remove() {
        final Logger logger = Fabric.getLogger();
        final String message = u90au41f.Ǘ("", (short) (u43fu5d7.___22() ^ 0xffffe11c))
                + this.file.getPath();
        final short key = (short) (u42du5d7.י() ^ 0x7621);
        final int[] codes = new int["".length()];
        final u44a cursor = new u44a("");
        int length = 0;
        while (cursor.ҁ()) {
            final int code = cursor.Щ();
            final u3bdu5d7 mapper = u3bdu5d7.___12(code);
            codes[length] = mapper.П(mapper.щ(code) - (key + key + length));
            length++;
        }
        logger.d(new String(codes, 0, length), message);
        this.file.delete();
    }
}
