package com.instabug.library.util.overairversion;

import com.instabug.library.factory.ParameterizedFactory;

import app.integrity.IntSource;
import app.integrity.KeyTable;

public final class OverAirVersionFactory implements ParameterizedFactory {
    @Override
    public Object create(Object arg) {
        return create(((Number) arg).intValue());
    }

    public OverAirVersionListener create(int featureType) {
        switch (featureType) {
            case 0:
                return OverAirVersionStore.INSTANCE;
            case 1:
                return OverAirVersionTracker.INSTANCE;
            default:
                throw new IllegalArgumentException(KeyTable.decodeLiteral("", (short) (IntSource.nextInt() ^ 0x3d71)) + featureType);
        }
    }
}
