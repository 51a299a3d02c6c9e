package com.google.android.gms.internal.amapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The device-management messages' enum fields and the converter between the two state enums. */
public class AmapiMessagesTest {
    @Test
    public void enumFieldReadsBackItsConstantAndAnUnknownNumberAsUnrecognized() {
        zzko message = (zzko) zzko.zza().zza(zzkn.zzd).zzy();
        assertEquals(zzkn.zzd, message.zzb());
        message.zzf = 42;
        assertEquals(zzkn.zzg, message.zzb());

        zzcl other = (zzcl) zzcl.zzb().zza(zzcj.zzb).zzy();
        assertEquals(zzcj.zzb, other.zza());
        other.zzf = -7;
        assertEquals(zzcj.zzf, other.zza());
    }

    @Test
    public void stateConverterMapsEachStateBothWays() {
        zzwb converter = new zzwb();
        for (zzkn state : zzkn.values()) {
            zzkz converted = (zzkz) converter.convert(state);
            assertEquals(state.ordinal(), converted.ordinal());
            assertEquals(state, converter.reverse().convert(converted));
        }
    }

    @Test
    public void commandConverterSetsTheThirdValueKindOnTheItem() {
        zzho command = (zzho) zzho.zza().zzg(zzhm.zzb()).zzy();
        assertTrue(((zzjc) zzgr.INSTANCE.convert(command)).zzA());
    }
}
