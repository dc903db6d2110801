/*
 * Static helpers with no state of their own, grouped around four libraries. The protobuf-style
 * size helpers add one computed varint or tag size to byte counts the caller has already worked
 * out. The Firebase helpers build a field descriptor by attaching one tagged property to a
 * builder. The Stone JSON helpers split a field: they write the name here, and the serializer they
 * return writes the value, so the caller must write that value next. The Microsoft Graph helpers
 * build request URLs by appending to a StringBuilder the caller owns, so any text already in it
 * becomes a prefix.
 */
package com.dropbox.core.v2.filerequests;

import android.os.Parcel;

import com.dropbox.core.stone.StoneSerializer;
import com.dropbox.core.stone.StoneSerializers;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.mlkit_common.zzbk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfc;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_face.zzcq;
import com.google.android.gms.internal.places.zzaj;
import com.google.android.recaptcha.internal.zzhh;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.protobuf.CodedOutputStream;
import com.microsoft.graph.options.FunctionOption;
import com.microsoft.graph.options.QueryOption;
import com.microsoft.graph.requests.extensions.BaseGraphServiceClient;
import com.microsoft.graph.requests.extensions.DeviceManagementRequestBuilder;
import com.microsoft.graph.requests.extensions.DeviceRequestBuilder;
import com.microsoft.graph.requests.extensions.GroupRequestBuilder;
import com.microsoft.graph.requests.extensions.ServicePrincipalRequestBuilder;

import java.util.Date;
import java.util.List;

/**
 * Small shared helpers for serializers, request URL builders and field descriptors.
 */
public abstract class SharedHelpers {
    /**
     * The option is appended to the caller's list in place, and nothing here checks for
     * duplicates, so adding the same key twice gives two entries.
     */
    public static void addFunctionOption(String key, String value, List options) {
        options.add(new FunctionOption(key, value));
    }

    /**
     * The first argument is sized as an unsigned varint, not added as is. For example, 300 takes 2
     * bytes, so uint32SizePlus(300, 1, 2, 3) is 8. A negative value always counts as 5 bytes.
     */
    public static int uint32SizePlus(int value, int field1, int field2, int field3) {
        return CodedOutputStream.computeUInt32SizeNoTag(value) + field1 + field2 + field3;
    }

    /**
     * The tag is set on a fresh property object before zzb is read from it, so it is in place when
     * the property is attached and the descriptor is built. visionFaceField, commonField and
     * visionBarcodeField repeat these steps with other property classes.
     */
    public static FieldDescriptor visionCommonField(int tag, FieldDescriptor.Builder builder) {
        zzae property = new zzae();
        property.zza(tag);
        return builder.withProperty(property.zzb()).build();
    }

    public static FieldDescriptor visionFaceField(int tag, FieldDescriptor.Builder builder) {
        zzcq property = new zzcq();
        property.zza(tag);
        return builder.withProperty(property.zzb()).build();
    }

    /**
     * Only fieldNumber passes through zzy; the other two sizes are added unchanged, so callers
     * pass byte counts they already computed.
     */
    public static int recaptchaSizePlus(int fieldNumber, int field1, int field2) {
        return zzhh.zzy(fieldNumber) + field1 + field2;
    }

    /**
     * Same shape as recaptchaSizePlus, with one more precomputed size; only fieldNumber goes
     * through zzt.
     */
    public static int placesSizePlus(int fieldNumber, int field1, int field2, int field3) {
        return zzaj.zzt(fieldNumber) + field1 + field2 + field3;
    }

    /**
     * Long arithmetic wraps silently on overflow. For example, multiplyAddMultiply(2, 3, 4, 5) is (6 + 4) * 5 = 50.
     */
    public static long multiplyAddMultiply(long first, long second, long addend, long factor) {
        return (first * second + addend) * factor;
    }

    /**
     * The list goes out through the given serializer first, then the next field name is written,
     * which leaves the generator waiting for a value. The caller must write that value with the
     * returned boolean serializer before writing anything else, because Jackson rejects two field
     * names in a row.
     */
    public static StoneSerializer serializeListForBoolean(StoneSerializer serializer, List list, JsonGenerator generator, String fieldName) {
        serializer.serialize(list, generator);
        generator.writeFieldName(fieldName);
        return StoneSerializers.boolean_();
    }

    /**
     * Only the name is written here; the returned nullable serializer must write the value next,
     * and a null value becomes JSON null.
     */
    public static StoneSerializer fieldNameForNullable(JsonGenerator generator, String fieldName) {
        generator.writeFieldName(fieldName);
        return StoneSerializers.nullable(StoneSerializers.h());
    }


    /**
     * The binder is read before recycle because a recycled Parcel must not be read again; the
     * caller hands over the parcel and must not use it after this returns.
     */
    public static IObjectWrapper readObjectWrapperAndRecycle(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    public static FieldDescriptor commonField(int tag, FieldDescriptor.Builder builder) {
        zzbk property = new zzbk();
        property.zza(tag);
        return builder.withProperty(property.zzb()).build();
    }

    /**
     * A JSON null yields null, otherwise a Date; the result is typed as Object, so callers cast
     * it.
     */
    public static Object readNullableTimestamp(JsonParser jsonParser) {
        return StoneSerializers.nullable(StoneSerializers.timestamp()).deserialize(jsonParser);
    }


    /**
     * This appends to the caller's builder rather than a fresh one. With an empty sb, a service
     * root of R/ and path me give R/me, but leftover text in sb would come before it; sb still
     * holds the result afterwards.
     */
    public static String serviceRootUrl(BaseGraphServiceClient baseGraphServiceClient, StringBuilder sb, String path) {
        sb.append(baseGraphServiceClient.getServiceRoot());
        sb.append(path);
        return sb.toString();
    }

    /**
     * Same as serviceRootUrl with suffix appended last, so root R/, path a and suffix ?b give
     * R/a?b.
     */
    public static String serviceRootUrlWithSuffix(BaseGraphServiceClient baseGraphServiceClient, StringBuilder sb, String path, String suffix) {
        sb.append(baseGraphServiceClient.getServiceRoot());
        sb.append(path);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The base comes from the request builder's URL extended by segment, not from a service root;
     * path and then suffix follow in that order, and sb is changed in place.
     */
    public static String deviceManagementUrl(DeviceManagementRequestBuilder deviceManagementRequestBuilder, String segment, StringBuilder sb, String path, String suffix) {
        sb.append(deviceManagementRequestBuilder.getRequestUrlWithAdditionalSegment(segment));
        sb.append(path);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Same pattern as deviceManagementUrl without a suffix; groupUrl does the same for a group
     * request builder.
     */
    public static String deviceUrl(DeviceRequestBuilder deviceRequestBuilder, String segment, StringBuilder sb, String path) {
        sb.append(deviceRequestBuilder.getRequestUrlWithAdditionalSegment(segment));
        sb.append(path);
        return sb.toString();
    }

    public static String groupUrl(GroupRequestBuilder groupRequestBuilder, String segment, StringBuilder sb, String path) {
        sb.append(groupRequestBuilder.getRequestUrlWithAdditionalSegment(segment));
        sb.append(path);
        return sb.toString();
    }

    /**
     * Like groupUrl with suffix after path; appendGroupUrl builds the same text but returns
     * nothing.
     */
    public static String groupUrlWithSuffix(GroupRequestBuilder groupRequestBuilder, String segment, StringBuilder sb, String path, String suffix) {
        sb.append(groupRequestBuilder.getRequestUrlWithAdditionalSegment(segment));
        sb.append(path);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * sb is only read, never changed: prefix a and an sb holding bc give abc, while sb still holds
     * bc.
     */
    public static String prefixed(String prefix, StringBuilder sb) {
        StringBuilder combined = new StringBuilder(prefix);
        combined.append(sb);
        return combined.toString();
    }

    /**
     * The name and the value go to separate generators, so passing two different ones splits the
     * field. writeNullableTimestampField behaves the same way.
     */
    public static void writeNullableBooleanField(JsonGenerator jsonGenerator, String fieldName, Boolean bool, JsonGenerator valueGenerator) {
        jsonGenerator.writeFieldName(fieldName);
        StoneSerializers.nullable(StoneSerializers.boolean_()).serialize(bool, valueGenerator);
    }

    /**
     * A null date is written as JSON null through the nullable wrapper, so the field name always
     * gets a value.
     */
    public static void writeNullableTimestampField(JsonGenerator jsonGenerator, String fieldName, Date date, JsonGenerator valueGenerator) {
        jsonGenerator.writeFieldName(fieldName);
        StoneSerializers.nullable(StoneSerializers.timestamp()).serialize(date, valueGenerator);
    }

    /**
     * The URL is left in sb and nothing is returned. appendGroupUrl and appendServicePrincipalUrl work the same way.
     */
    public static void appendDeviceUrl(DeviceRequestBuilder deviceRequestBuilder, String segment, StringBuilder sb, String path, String suffix) {
        sb.append(deviceRequestBuilder.getRequestUrlWithAdditionalSegment(segment));
        sb.append(path);
        sb.append(suffix);
    }

    public static void appendGroupUrl(GroupRequestBuilder groupRequestBuilder, String segment, StringBuilder sb, String path, String suffix) {
        sb.append(groupRequestBuilder.getRequestUrlWithAdditionalSegment(segment));
        sb.append(path);
        sb.append(suffix);
    }

    public static void appendServicePrincipalUrl(ServicePrincipalRequestBuilder servicePrincipalRequestBuilder, String segment, StringBuilder sb, String path, String suffix) {
        sb.append(servicePrincipalRequestBuilder.getRequestUrlWithAdditionalSegment(segment));
        sb.append(path);
        sb.append(suffix);
    }

    public static void addIntFunctionOption(String name, Integer num, List list) {
        list.add(new FunctionOption(name, num));
    }

    /**
     * Builds a QueryOption where addFunctionOption builds a FunctionOption; both change the
     * caller's list in place.
     */
    public static void addQueryOption(String name, String value, List list) {
        list.add(new QueryOption(name, value));
    }

    /**
     * Same sum as uint32SizePlus, but it uses the protobuf copy shaded inside Tink.
     */
    public static int tinkUint32SizePlus(int value, int field1, int field2, int field3) {
        return com.google.crypto.tink.shaded.protobuf.CodedOutputStream.computeUInt32SizeNoTag(value) + field1 + field2 + field3;
    }

    /**
     * The order is the same as in serializeListForBoolean. Only the returned serializer differs.
     */
    public static StoneSerializer serializeListForWrappedNullable(StoneSerializer serializer, List list, JsonGenerator generator, String fieldName) {
        serializer.serialize(list, generator);
        generator.writeFieldName(fieldName);
        return StoneSerializers.e(StoneSerializers.nullable(StoneSerializers.k()));
    }

    public static FieldDescriptor visionBarcodeField(int tag, FieldDescriptor.Builder builder) {
        zzfc property = new zzfc();
        property.zza(tag);
        return builder.withProperty(property.zzb()).build();
    }

    /**
     * Reads with the same e(nullable(k())) chain that serializeListForWrappedNullable returns, so
     * values written through that serializer read back here.
     */
    public static Object readWrappedNullable(JsonParser jsonParser) {
        return StoneSerializers.e(StoneSerializers.nullable(StoneSerializers.k())).deserialize(jsonParser);
    }
}
