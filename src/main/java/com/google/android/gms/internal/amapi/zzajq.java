package com.google.android.gms.internal.amapi;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * The runtime's generated-message base. Each message answers zzf(method, …) for: 1 is-initialized, 3 its message
 * info, 4 a new mutable instance, 5 a new builder, 6 its default instance, 7 its parser.
 */
public abstract class zzajq extends zzahx {
    private static final Map<Class<?>, zzajq> defaultInstances = new ConcurrentHashMap<>();

    private static final Map<Class<?>, zzald> parsers = new ConcurrentHashMap<>();

    public abstract Object zzf(int methodToInvoke, Object arg1, Object arg2);

    /**
     * zzf's answers for a message that no file held (written here, its schema text unknown): initialized, its
     * message info, a new instance, a new builder (where it has one), its default instance, its parser.
     */
    protected static Object answer(zzajq defaultInstance, int methodToInvoke, Supplier<zzajq> newInstance,
            Supplier<zzajl> newBuilder) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzaz(defaultInstance, "", null);
            case 3:
                return newInstance.get();
            case 4:
                if (newBuilder == null) break;
                return newBuilder.get();
            case 5:
                return defaultInstance;
            case 6:
                return parsers.computeIfAbsent(defaultInstance.getClass(), type -> new zzajm(defaultInstance));
            default:
                break;
        }
        throw new UnsupportedOperationException();
    }

    /** Registers a message class's default instance. */
    protected static void zzaC(Class<?> type, zzajq defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    /** The message info that the message's schema is read from. */
    protected static Object zzaz(zzakx defaultInstance, String info, Object[] objects) {
        return new Object[] {defaultInstance, info, objects};
    }

    /** A new builder of this message's type. */
    protected final zzajl zzan() {
        return (zzajl) zzf(5, null, null);
    }

    /** A builder that starts from this message's values. */
    public final zzajl zzao() {
        zzajl builder = (zzajl) zzf(5, null, null);
        builder.zza = copyFields();
        return builder;
    }

    /** The shared empty (frozen) list of a repeated field. */
    protected static zzajx zzav() {
        return ProtoList.EMPTY;
    }

    /** A changeable copy of a repeated field's list. */
    protected static zzajx zzaw(zzajx list) {
        return list instanceof zzaju ? new IntProtoList(list) : new ProtoList(list);
    }

    /** The shared empty (frozen) list of a repeated int field. */
    protected static zzaju zzat() {
        return IntProtoList.EMPTY;
    }

    /** A changeable copy of a repeated int field's list. */
    protected static zzaju zzau(zzaju list) {
        return new IntProtoList(list);
    }

    /** A new instance with this instance's field values (its lists and maps copied). */
    final zzajq copyFields() {
        zzajq copy = (zzajq) zzf(4, null, null);
        for (Class<?> type = getClass(); type != zzajq.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                try {
                    field.setAccessible(true);
                    Object value = field.get(this);
                    if (value instanceof zzajx) value = zzaw((zzajx) value);
                    else if (value instanceof zzakq) value = ((zzakq) value).zzb();
                    field.set(copy, value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return copy;
    }

    static class ProtoList<E> extends ArrayList<E> implements zzajx<E> {
        static final ProtoList EMPTY = new ProtoList(new ArrayList());

        static {
            EMPTY.mutable = false;
        }

        boolean mutable = true;

        ProtoList(Collection<E> values) {
            super(values);
        }

        @Override
        public final boolean zzc() {
            return mutable;
        }

        @Override
        public boolean add(E value) {
            check();
            return super.add(value);
        }

        @Override
        public void add(int index, E value) {
            check();
            super.add(index, value);
        }

        @Override
        public boolean addAll(Collection<? extends E> values) {
            check();
            return super.addAll(values);
        }

        @Override
        public E set(int index, E value) {
            check();
            return super.set(index, value);
        }

        @Override
        public E remove(int index) {
            check();
            return super.remove(index);
        }

        @Override
        public boolean remove(Object value) {
            check();
            return super.remove(value);
        }

        @Override
        public void clear() {
            check();
            super.clear();
        }

        final void check() {
            if (!mutable) {
                throw new UnsupportedOperationException();
            }
        }
    }

    static final class IntProtoList extends ProtoList<Integer> implements zzaju {
        static final IntProtoList EMPTY = new IntProtoList(new ArrayList<Integer>());

        static {
            EMPTY.mutable = false;
        }

        IntProtoList(Collection<Integer> values) {
            super(values);
        }

        @Override
        public void zzh(int value) {
            add(value);
        }
    }
}
