package com.google.android.gms.internal.amapi;

import com.google.android.managementapi.device.model.C;
import com.google.android.managementapi.device.model.Metadata;
import com.google.android.managementapi.device.model.SoftwareInfo;
import com.google.android.managementapi.device.model.s;
import com.google.android.managementapi.device.model.x;
import com.google.android.managementapi.device.model.y;
import com.google.android.managementapi.device.model.z;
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

    // Security patch infos: per info its component, its patch levels (each a version, a string or none) and the
    // two metadata. No file names which metadata is which: they go in the order that both sides declare them (the
    // message's first to the model's first: zzpf's zza() to the patch metadata, zzb() to the patch details; a
    // level's zza() to its a(), zzb() to its b()).
    public static ImmutableList<SoftwareInfo.SecurityPatchInfo> zzb(List infos) {
        ImmutableList.Builder<SoftwareInfo.SecurityPatchInfo> result = ImmutableList.builder();
        for (zzpf info : (List<zzpf>) infos) {
            SoftwareInfo.SecurityPatchInfo.Builder builder = SoftwareInfo.SecurityPatchInfo.builder();
            // The public enum holds the constants by wire number; a number it doesn't hold stays unspecified.
            SoftwareInfo.SecurityPatchInfo.SecurityPatchComponent[] components =
                    SoftwareInfo.SecurityPatchInfo.SecurityPatchComponent.values();
            int component = info.zzd() == zzpa.zzg ? -1 : info.zzd().zza();
            builder.setComponent(component >= 0 && component < components.length ? components[component] : components[0]);
            if (info.zzl()) {
                builder.setPatchMetadata(zza(info.zza()));
            }
            ImmutableList.Builder<SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel> levels = ImmutableList.builder();
            for (zzpe level : (List<zzpe>) info.zzg()) {
                SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.Builder levelBuilder =
                        SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.builder();
                if (level.zzn()) {
                    zzpd version = level.zzd();
                    levelBuilder.c(C.a(SoftwareInfo.SecurityPatchInfo.SecurityPatchLevel.SecurityPatchVersion.builder()
                            .setMajorVersion(version.zzb())
                            .setMinorVersion(version.zzc())
                            .setBuildVersion(version.zza())
                            .setPatchVersion(version.zzd())
                            .build()));
                } else if (level.zzl()) {
                    levelBuilder.c(new z(level.zzg()));
                } else {
                    levelBuilder.c(y.a);
                }
                if (level.zzm()) {
                    levelBuilder.a(zza(level.zza()));
                }
                if (level.zzo()) {
                    levelBuilder.b(zza(level.zzb()));
                }
                levels.add(levelBuilder.build());
            }
            builder.setSecurityPatchLevel(levels.build());
            if (info.zzm()) {
                builder.setPatchDetails(zza(info.zzb()));
            }
            result.add(builder.build());
        }
        return result.build();
    }

    // A timestamp message (seconds and nanos) as an Instant.
    public static Instant zzc(zzalw timestamp) {
        return Instant.ofEpochSecond(timestamp.zzd(), timestamp.zzc());
    }
}
