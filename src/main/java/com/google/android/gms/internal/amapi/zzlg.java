package com.google.android.gms.internal.amapi;

import com.google.android.managementapi.device.model.Metadata;
import com.google.android.managementapi.device.model.s;
import com.google.android.managementapi.device.model.x;
import com.google.common.collect.ImmutableList;
import java.time.Instant;
import java.util.List;

// Maps the service's metadata and time messages onto the public device model.
public final class zzlg {
    private zzlg() {}

    // A value's metadata: one data issue per issue in the message, with its cache time when it has one.
    public static Metadata zza(zzop message) {
        ImmutableList.Builder<Metadata.DataIssue> issues = ImmutableList.builder();
        for (zzoo issue : (List<zzoo>) message.zzd()) {
            Metadata.DataIssue.Builder builder = Metadata.DataIssue.builder();
            // The public enums hold the constants by wire number; a number they don't hold stays unspecified.
            Metadata.DataIssue.IssueType[] types = Metadata.DataIssue.IssueType.values();
            int type = issue.zzd() == zzon.zzg ? -1 : issue.zzd().zza();
            builder.setIssueType(type >= 0 && type < types.length ? types[type] : types[0]);
            Metadata.DataIssue.IssueLevel[] levels = Metadata.DataIssue.IssueLevel.values();
            int level = issue.zzc() == zzom.zzd ? -1 : issue.zzc().zza();
            builder.setIssueLevel(level >= 0 && level < levels.length ? levels[level] : levels[0]);
            if (issue.zzj()) {
                builder.a(x.a(Metadata.DataIssue.CachedDataDetails.builder()
                        .setCacheFreshnessTime(zzc(issue.zzb().zzd()))
                        .build()));
            } else {
                builder.a(s.a);
            }
            issues.add(builder.build());
        }
        return Metadata.builder().a(issues.build()).build();
    }

    // A timestamp message (seconds and nanos) as an Instant.
    public static Instant zzc(zzalw timestamp) {
        return Instant.ofEpochSecond(timestamp.zzd(), timestamp.zzc());
    }
}
