/*
 * Turns a byte array into one Health Connect holder object, chosen by kind. invoke casts its input
 * to byte[] and hands it to the static method of the proto class for that kind. It wraps the
 * result, sometimes after pulling values out of it, in the matching holder or permission class.
 * Each instance serves exactly one kind for its whole life, so one is needed per kind.
 */
package app.parcel;

import androidx.health.platform.client.permission.Permission;
import androidx.health.platform.client.proto.m0;
import androidx.health.platform.client.proto.n2_2;
import androidx.health.platform.client.proto.x2_2;
import androidx.health.platform.client.proto.a3_2;
import androidx.health.platform.client.proto.b3_2;
import androidx.health.platform.client.proto.c3_2;
import androidx.health.platform.client.proto.e3_2;
import androidx.health.platform.client.proto.f2_2;
import androidx.health.platform.client.proto.f3_2;
import androidx.health.platform.client.proto.g3_2;
import androidx.health.platform.client.proto.l2;
import androidx.health.platform.client.proto.p2;
import androidx.health.platform.client.proto.r2_2;
import androidx.health.platform.client.proto.t2;
import androidx.health.platform.client.proto.v2_2;
import androidx.health.platform.client.proto.z1_2;
import androidx.health.platform.client.proto.z2_2;

import datatype.DataTypeFactory;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import protoholder.DataPointProtoHolder;
import protoholder.DualTimeProtoHolder;
import protoholder.PermissionProtoHolder;
import protoholder.ProtoRangeHolder;
import protoholder.ProtoSeriesHolder;
import protoholder.ProtoSingleHolder;
import protoholder.ProtoSummaryHolder;
import protoholder.ProtoWindowHolder;
import protoholder.ScopedProtoHolder;

import protowrapper.ProtoCycleHolder;
import protowrapper.ProtoLocationHolder;
import protowrapper.ProtoSessionHolder;
import protowrapper.ProtoSleepHolder;
import protowrapper.ProtoTimeHolder;
import protowrapper.ProtoWorkoutHolder;

/**
 * Builds, from the bytes of a proto that came out of line (storage 1), the object ParcelCreator
 * builds from the same bytes inline: kinds 0 to 16 follow ParcelCreator's proto cases in their
 * order (0, 9, 14 to 22, 24 to 28, then its default).
 */
public final class ProtoBytesParser implements Function1 {
    /**
     * Fixed at construction; invoke switches on it on every call.
     */
    public final int kind;

    /**
     * The first number picks the family of the shrinker-merged parsers; ParcelCreator only uses
     * family 1, proto bytes to a parcelable.
     */
    public ProtoBytesParser(int family, int kind) {
        // family is accepted but not stored, so two parsers with the same kind behave alike
        // whatever family they got.
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        // Any input that is not a byte[] throws ClassCastException here.
        byte[] bytes = (byte[]) input;
        switch (kind) {
            case 0: {
                m0 proto = m0.v(bytes);
                // The second argument is s() only when t() is true, and null otherwise.
                return DataTypeFactory.create(proto.r(), proto.t() ? proto.s() : null);
            }
            case 1:
                // requireNonNull throws NullPointerException if z1_2.s returns null.
                return new Permission(Objects.requireNonNull(z1_2.s(bytes)));
            case 2:
                return new ScopedProtoHolder(f2_2.u(bytes));
            case 3:
                return new PermissionProtoHolder(l2.s(bytes));
            case 4: {
                n2_2 proto = n2_2.u(bytes);
                // Passes s() first and r() second; swapping them changes which value each holder
                // field gets.
                return new DualTimeProtoHolder(proto.s(), proto.r());
            }
            case 5:
                return new DataPointProtoHolder(p2.r(bytes));
            case 6:
                return new ProtoWindowHolder(r2_2.s(bytes));
            case 7:
                return new ProtoRangeHolder(t2.w(bytes));
            case 8:
                return new ProtoSeriesHolder(v2_2.r(bytes));
            case 9: {
                x2_2 proto = x2_2.y(bytes);
                // Four values go in the order w, t, v, u.
                return new ProtoSummaryHolder(proto.w(), proto.t(), proto.v(), proto.u());
            }
            case 10:
                // This case and kind 14 pass q() of the result rather than the result itself.
                return new ProtoSingleHolder(z2_2.s(bytes).q());
            case 11:
                return new ProtoSessionHolder(a3_2.q(bytes));
            case 12:
                return new ProtoSleepHolder(b3_2.t(bytes));
            case 13:
                return new ProtoWorkoutHolder(c3_2.q(bytes));
            case 14:
                return new ProtoTimeHolder(e3_2.s(bytes).q());
            case 15:
                return new ProtoCycleHolder(f3_2.r(bytes));
            // Every kind outside 0 to 15, negative ones included, lands here.
            default:
                return new ProtoLocationHolder(g3_2.q(bytes));
        }
    }
}
