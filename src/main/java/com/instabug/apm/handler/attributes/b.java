package com.instabug.apm.handler.attributes;

import com.instabug.apm.attributes.listeners.OnNetworkTraceListener;

import java.util.ArrayList;
import java.util.List;

public class b implements a {
    public List a;

    @Override
    public void a(OnNetworkTraceListener listener) {
        if (a == null) {
            a = new ArrayList<>();
        }
        a.add(listener);
    }

    @Override
    public void b(OnNetworkTraceListener listener) {
        List list = a;
        if (list != null) {
            list.remove(listener);
        }
    }

    @Override
    public List getAll() {
        return a;
    }
}
