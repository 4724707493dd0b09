/*
 * Rebuilds objects of many parcelable types from a Parcel, with one class serving as the CREATOR
 * of each type. The int passed at construction picks the decoder, as ProtoBackedItem does with 0.
 * createFromParcel reads values in the exact order and encoding the matching writer used, so a
 * change on one side must be mirrored on the other. Most proto-wrapping cases first read a storage
 * int: 0 means the message bytes follow inline, 1 hands the parcel to ParcelReader with a
 * ProtoBytesParser, and other values go to the unknown-storage report. newArray returns arrays
 * typed for the same codes, and codes outside 0 to 28 reach the location-holder default in both
 * methods.
 */
package app.parcel;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import androidx.health.platform.client.permission.Permission;
import androidx.health.platform.client.proto.a3_2;
import androidx.health.platform.client.proto.b3_2;
import androidx.health.platform.client.proto.c3_2;
import androidx.health.platform.client.proto.e3_2;
import androidx.health.platform.client.proto.f2_2;
import androidx.health.platform.client.proto.f3_2;
import androidx.health.platform.client.proto.g3_2;
import androidx.health.platform.client.proto.l2;
import androidx.health.platform.client.proto.m0;
import androidx.health.platform.client.proto.n2_2;
import androidx.health.platform.client.proto.p2;
import androidx.health.platform.client.proto.r2_2;
import androidx.health.platform.client.proto.t2;
import androidx.health.platform.client.proto.v2_2;
import androidx.health.platform.client.proto.x2_2;
import androidx.health.platform.client.proto.z0;
import androidx.health.platform.client.proto.z1_2;
import androidx.health.platform.client.proto.z2_2;

import bounds.IntQuadParcel;
import payload.ByteArrayPayload;
import result.IntentResult;
import result.IntentSenderResult;
import protoparcel.ParcelReader;
import protoparcel.ProtoParcelBase;

import fileop.FileInfo;

import scanner.BluetoothDeviceRecord;
import scanner.DeviceCodec;
import scanner.ParcelBackedValue;
import scanner.ScanFilter;
import scanner.ScanFilterBuilder;

import app.health.bridge.HealthRecordEntry;

import app.bluetooth.callback.CallbackDispatcher;

import java.util.Objects;

import datatype.DataTypeFactory;

import gatt.TypedListHolder;
import gatt.UuidBytesEntry;
import gatt.UuidGroup;
import gatt.UuidListEntry;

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

import text.StringFormatter;

public final class ParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int type;

  /**
   * The code is stored once and never changes, so every call on this instance decodes the same
   * type. Codes 0 to 28 each have their own case, and every other int, negative ones included,
   * selects the default case.
   */
  public ParcelCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case must consume exactly the bytes its type wrote, starting at the parcel's
        // current position. Reading one value too many or too few shifts every later read,
        // including the reads of objects that follow in the same parcel.
        switch (this.type) {
            case 0:
                {
                    // Storage 0 carries the proto bytes inline, storage 1 goes through ParcelReader.
                    int storage = parcel.readInt();
                    if (storage == 0) {
                        byte[] bytes = parcel.createByteArray();
                        // createByteArray yields null when the writer stored a null array, and
                        // that null is returned as the decoded object rather than treated as an
                        // error.
                        if (bytes == null) {
                            return null;
                        }
                        m0 proto = m0.v(bytes);
                        // The second argument is proto.s() only when proto.t() is true; otherwise
                        // DataTypeFactory receives null.
                        return DataTypeFactory.create(proto.r(), proto.t() ? proto.s() : null);
                    }

                    if (storage == 1) {
                        // ProtoBytesParser's second argument is 0 here and rises by one for each
                        // later proto case, ending at 16 in the default, so each case hands
                        // ParcelReader its own value. Keep these numbers in step if cases are
                        // moved.
                        return (ProtoParcelBase) ParcelReader.read(parcel, new ProtoBytesParser(1, 0));
                    } else {
                        // A storage value other than 0 or 1 goes to CallbackDispatcher with text
                        // built by StringFormatter from the value and a prefix; if that call
                        // returns, this case yields null.
                        CallbackDispatcher.throwIllegalArgumentText(
                                StringFormatter.format(storage, "Unknown storage: "));
                        return null;
                    }
                }
            case 1:
                {
                    // The four ints are read in left, top, right, bottom order with no presence
                    // flag or range check, so whatever the writer stored comes back unchanged,
                    // including a right smaller than left.
                    IntQuadParcel quad = new IntQuadParcel();
                    quad.left = parcel.readInt();
                    quad.top = parcel.readInt();
                    quad.right = parcel.readInt();
                    quad.bottom = parcel.readInt();
                    return quad;
                }
            case 2:
                {
                    ByteArrayPayload payload = new ByteArrayPayload();
                    // The payload bytes may end up null if the writer stored a null array; no
                    // length limit is applied here.
                    payload.data = parcel.createByteArray();
                    return payload;
                }
            case 3:
                {
                    // The result code comes first, then an int flag. A flag of 0 means no Intent
                    // follows; any nonzero flag makes Intent.CREATOR read the Intent inline.
                    int resultCode = parcel.readInt();
                    Intent intent = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                    return new IntentResult(intent, resultCode);
                }
            case 4:
                {
                    // Unlike case 3, both objects here are read with readParcelable, which also
                    // reads the class name the writer recorded. The sender is mandatory:
                    // requireNonNull throws NullPointerException if it was written as null.
                    IntentSender sender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
                    Objects.requireNonNull(sender);
                    // The Intent may be null. The two trailing ints are read after it and passed
                    // to the constructor in the same order.
                    Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                    int firstInt = parcel.readInt();
                    int secondInt = parcel.readInt();
                    return new IntentSenderResult(sender, intent, firstInt, secondInt);
                }
            case 5:
                {
                    // The filter is assembled on a builder, one optional group at a time. Each
                    // group is preceded by an int flag where only 1 means present, and the final
                    // ScanFilter takes whatever the builder then holds.
                    final ScanFilterBuilder builder = new ScanFilterBuilder();
                    if (parcel.readInt() == 1) {
                        builder.deviceName = parcel.readString();
                    }
                    if (parcel.readInt() == 1) {
                        String address = parcel.readString();
                        // A null address skips validation and is stored as null. A non-null one
                        // must pass BluetoothAdapter.checkBluetoothAddress, which accepts only six
                        // colon-separated pairs of upper-case hex digits, so a lower-case address
                        // is rejected here.
                        if (address != null && !BluetoothAdapter.checkBluetoothAddress(address)) {
                            CallbackDispatcher.throwIllegalArgumentText("invalid device address ".concat(address));
                            return null;
                        }
                        builder.deviceAddress = address;
                    }
                    if (parcel.readInt() == 1) {
                        ParcelUuid uuid = (ParcelUuid) parcel.readParcelable(ParcelUuid.class.getClassLoader());
                        // The mask is cleared as soon as a service UUID group is present, so a
                        // mask is kept only when its own nested flag follows.
                        builder.serviceUuid = uuid;
                        builder.uuidMask = null;
                        if (parcel.readInt() == 1) {
                            ParcelUuid uuidMask = (ParcelUuid) parcel.readParcelable(ParcelUuid.class.getClassLoader());
                            // A mask without a UUID is rejected, while a null UUID together with a
                            // null mask is allowed and stored as null.
                            if (uuidMask != null && uuid == null) {
                                CallbackDispatcher.throwIllegalArgumentText("uuid is null while uuidMask is not null!");
                                return null;
                            }
                            builder.serviceUuid = uuid;
                            builder.uuidMask = uuidMask;
                        }
                    }
                    if (parcel.readInt() == 1) {
                        // The service data UUID is read before the data flag. When that flag is
                        // not 1, the UUID read here is dropped and the builder's service data
                        // fields stay untouched.
                        ParcelUuid serviceDataUuid = (ParcelUuid) parcel.readParcelable(ParcelUuid.class.getClassLoader());
                        if (parcel.readInt() == 1) {
                            // Arrays in this filter carry the length twice. An explicit int sizes
                            // the new array, then readByteArray reads its own length prefix and
                            // throws a RuntimeException if the two differ; a negative first int
                            // raises NegativeArraySizeException.
                            byte[] serviceData = new byte[parcel.readInt()];
                            parcel.readByteArray(serviceData);
                            // A mask flag of 0 means no mask: the UUID must then be non-null, and
                            // the data is stored with a null mask. Any other flag value reads the
                            // mask and passes all three values to setServiceData.
                            if (parcel.readInt() == 0) {
                                if (serviceDataUuid == null) {
                                    CallbackDispatcher.throwIllegalArgumentText("serviceDataUuid is null!");
                                    return null;
                                }
                                builder.serviceDataUuid = serviceDataUuid;
                                builder.serviceData = serviceData;
                                builder.serviceDataMask = null;
                            } else {
                                byte[] serviceDataMask = new byte[parcel.readInt()];
                                parcel.readByteArray(serviceDataMask);
                                builder.setServiceData(
                                    serviceDataUuid, serviceData, serviceDataMask);
                            }
                        }
                    }
                    // The manufacturer id is read unconditionally, before the data flag, so it is
                    // consumed even when no manufacturer data follows.
                    int manufacturerId = parcel.readInt();
                    if (parcel.readInt() == 1) {
                        byte[] manufacturerData = new byte[parcel.readInt()];
                        parcel.readByteArray(manufacturerData);
                        if (parcel.readInt() == 0) {
                            // In this no-mask branch a negative id, for example -1, is reported
                            // before anything is stored; otherwise the data is kept with a null
                            // mask.
                            if (manufacturerId < 0) {
                                CallbackDispatcher.throwIllegalArgumentText("invalid manufacture id");
                                return null;
                            }
                            builder.manufacturerId = manufacturerId;
                            builder.manufacturerData = manufacturerData;
                            builder.manufacturerDataMask = null;
                        } else {
                            byte[] manufacturerDataMask = new byte[parcel.readInt()];
                            parcel.readByteArray(manufacturerDataMask);
                            // With a mask present, the id, data and mask go to setManufacturerData
                            // in the order they were read.
                            builder.setManufacturerData(manufacturerId, manufacturerData, manufacturerDataMask);
                        }
                    }
                    // All ten values come straight from the builder fields. Groups whose flag was
                    // not 1 leave whatever values ScanFilterBuilder starts with.
                    return new ScanFilter(((String) builder.deviceName), ((String) builder.deviceAddress), ((ParcelUuid) builder.serviceUuid), ((ParcelUuid) builder.uuidMask), ((ParcelUuid) builder.serviceDataUuid), ((byte[]) builder.serviceData), ((byte[]) builder.serviceDataMask), builder.manufacturerId, ((byte[]) builder.manufacturerData), ((byte[]) builder.manufacturerDataMask));
                }
            case 6:
                {
                    final BluetoothDeviceRecord record = new BluetoothDeviceRecord();
                    // The device is read by BluetoothDevice.CREATOR with no presence flag, so the
                    // writer must always have written one; only the scan record is optional.
                    record.device = BluetoothDevice.CREATOR.createFromParcel(parcel);
                    if (parcel.readInt() == 1) {
                        // DeviceCodec.decode receives the raw bytes, which can be null if a null
                        // array was written. When the flag is not 1, scanRecord keeps the value
                        // the new record started with.
                        record.scanRecord = DeviceCodec.decode(parcel.createByteArray());
                    }
                    // The remaining fields are one int, one long and six ints in fixed order. They
                    // are read whether or not a scan record was present.
                    record.rssi = parcel.readInt();
                    record.timestampNanos = parcel.readLong();
                    record.eventType = parcel.readInt();
                    record.primaryPhy = parcel.readInt();
                    record.secondaryPhy = parcel.readInt();
                    record.advertisingSid = parcel.readInt();
                    record.txPower = parcel.readInt();
                    record.periodicAdvertisingInterval = parcel.readInt();
                    return record;
                }
            case 7:
                // ParcelBackedValue reads its own fields in its constructor, so this case relies
                // on that constructor consuming exactly what its writer wrote.
                return new ParcelBackedValue(parcel);
            case 8:
                {
                    final HealthRecordEntry entry = new HealthRecordEntry();
                    // Nine strings, one int and one long are read in a fixed order. Nothing checks
                    // them, so swapping two string fields in the writer would silently swap their
                    // values here.
                    entry.id = parcel.readString();
                    entry.type = parcel.readInt();
                    entry.title = parcel.readString();
                    entry.description = parcel.readString();
                    entry.source = parcel.readString();
                    entry.timestamp = parcel.readLong();
                    entry.path = parcel.readString();
                    // The nested FileInfo is read with readParcelable and can be null when the
                    // writer stored null.
                    entry.fileInfo = ((FileInfo) parcel.readParcelable(FileInfo.class.getClassLoader()));
                    entry.tag = parcel.readString();
                    entry.label = parcel.readString();
                    entry.note = parcel.readString();
                    entry.extra = parcel.readString();
                    return entry;
                }
            case 9:
                {
                    // Same storage scheme as case 0, except that both an unknown storage value and
                    // storage 0 with a null array end at the shared return null below.
                    int storage = parcel.readInt();
                    if (storage != 0) {
                        if (storage == 1) {
                            return (ProtoParcelBase) ParcelReader.read(parcel, new ProtoBytesParser(1, 1));
                        }

                        CallbackDispatcher.throwIllegalArgumentText(StringFormatter.format(storage, "Unknown storage: "));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes != null) {
                            // z1_2.s parses the inline bytes and the result is wrapped in a
                            // Permission. requireNonNull throws NullPointerException only if the
                            // parse returns null.
                            z1_2 proto = z1_2.s(bytes);
                            return new Permission(Objects.requireNonNull(proto));
                        }
                    }

                    return null;
                }
            case 10:
                {
                    final UuidGroup group = new UuidGroup();
                    group.uuid = (ParcelUuid) parcel.readParcelable(ParcelUuid.class.getClassLoader());
                    group.instanceId = parcel.readInt();
                    group.properties = parcel.readInt();
                    // The entries are read as a typed list through UuidBytesEntry.CREATOR.
                    // createTypedArrayList returns null when the writer stored a null list.
                    group.entries = parcel.createTypedArrayList(UuidBytesEntry.CREATOR);
                    return group;
                }
            case 11:
                {
                    final UuidBytesEntry bytesEntry = new UuidBytesEntry();
                    bytesEntry.uuid = ((ParcelUuid) parcel.readParcelable(ParcelUuid.class.getClassLoader()));
                    bytesEntry.permissions = parcel.readInt();
                    // The value bytes may be null. permissions is the only int and is read between
                    // the UUID and the bytes.
                    bytesEntry.value = parcel.createByteArray();
                    return bytesEntry;
                }
            case 12:
                {
                    TypedListHolder holder = new TypedListHolder();
                    // readTypedList fills the list returned by getEntries in place, setting,
                    // adding and removing items to match the written count, so that list must be
                    // non-null and mutable.
                    parcel.readTypedList(holder.getEntries(), UuidListEntry.CREATOR);
                    return holder;
                }
            case 13:
                {
                    UuidListEntry listEntry = new UuidListEntry();
                    listEntry.uuid = (ParcelUuid) parcel.readParcelable(ParcelUuid.class.getClassLoader());
                    // Each group in the list is decoded through UuidGroup.CREATOR, which itself
                    // reads a list of UuidBytesEntry, so one entry here pulls in two levels of
                    // nested objects.
                    listEntry.groups = parcel.createTypedArrayList(UuidGroup.CREATOR);
                    return listEntry;
                }
            case 14:
                {
                    int storage = parcel.readInt();
                    if (storage != 0) {
                        if (storage == 1) {
                            // From here on, each proto case repeats this shape and differs only in
                            // the parse call, the wrapper it builds and ProtoBytesParser's second
                            // argument, which is 2 in this case.
                            return (ProtoParcelBase) ParcelReader.read(parcel, new ProtoBytesParser(1, 2));
                        }

                        CallbackDispatcher.throwIllegalArgumentText(StringFormatter.format(storage, "Unknown storage: "));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes != null) {
                            // f2_2.u parses the inline message bytes, and ScopedProtoHolder
                            // receives the parsed object as it is.
                            f2_2 proto = f2_2.u(bytes);
                            return new ScopedProtoHolder(Objects.requireNonNull(proto));
                        }
                    }

                    return null;
                }
            case 15:
                {
                    int storage = parcel.readInt();
                    if (storage != 0) {
                        if (storage == 1) {
                            return (ProtoParcelBase) ParcelReader.read(parcel, new ProtoBytesParser(1, 3));
                        }

                        CallbackDispatcher.throwIllegalArgumentText(StringFormatter.format(storage, "Unknown storage: "));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes != null) {
                            l2 proto = l2.s(bytes);
                            return new PermissionProtoHolder(Objects.requireNonNull(proto));
                        }
                    }

                    return null;
                }
            case 16:
                {
                    int storage = parcel.readInt();
                    if (storage != 0) {
                        if (storage == 1) {
                            return (ProtoParcelBase) ParcelReader.read(parcel, new ProtoBytesParser(1, 4));
                        }

                        CallbackDispatcher.throwIllegalArgumentText(StringFormatter.format(storage, "Unknown storage: "));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes != null) {
                            n2_2 proto = n2_2.u(bytes);
                            // Rather than keeping the parsed message, this case pulls out two
                            // values, s() as the start and r() as the end, and builds the holder
                            // from those alone. Neither value is null-checked.
                            z0 start = proto.s();
                            z0 end = proto.r();
                            return new DualTimeProtoHolder(start, end);
                        }
                    }

                    return null;
                }
            case 17:
                {
                    int storage = parcel.readInt();
                    if (storage != 0) {
                        if (storage == 1) {
                            return (ProtoParcelBase) ParcelReader.read(parcel, new ProtoBytesParser(1, 5));
                        }

                        CallbackDispatcher.throwIllegalArgumentText(StringFormatter.format(storage, "Unknown storage: "));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes != null) {
                            p2 proto = p2.r(bytes);
                            return new DataPointProtoHolder(Objects.requireNonNull(proto));
                        }
                    }

                    return null;
                }
            case 18:
                {
                    int storage = parcel.readInt();
                    if (storage != 0) {
                        if (storage == 1) {
                            return (ProtoParcelBase) ParcelReader.read(parcel, new ProtoBytesParser(1, 6));
                        }

                        CallbackDispatcher.throwIllegalArgumentText(StringFormatter.format(storage, "Unknown storage: "));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes != null) {
                            r2_2 proto = r2_2.s(bytes);
                            return new ProtoWindowHolder(Objects.requireNonNull(proto));
                        }
                    }

                    return null;
                }
            case 19:
                {
                    int storage = parcel.readInt();
                    if (storage != 0) {
                        if (storage == 1) {
                            return (ProtoParcelBase) ParcelReader.read(parcel, new ProtoBytesParser(1, 7));
                        }

                        CallbackDispatcher.throwIllegalArgumentText(StringFormatter.format(storage, "Unknown storage: "));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes != null) {
                            t2 proto = t2.w(bytes);
                            return new ProtoRangeHolder(Objects.requireNonNull(proto));
                        }
                    }

                    return null;
                }
            case 20:
                {
                    int storage = parcel.readInt();
                    if (storage != 0) {
                        if (storage == 1) {
                            return (ProtoParcelBase) ParcelReader.read(parcel, new ProtoBytesParser(1, 8));
                        }

                        CallbackDispatcher.throwIllegalArgumentText(StringFormatter.format(storage, "Unknown storage: "));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes != null) {
                            v2_2 proto = v2_2.r(bytes);
                            return new ProtoSeriesHolder(Objects.requireNonNull(proto));
                        }
                    }

                    return null;
                }
            case 21:
                {
                    int storage = parcel.readInt();
                    if (storage != 0) {
                        if (storage == 1) {
                            return (ProtoParcelBase) ParcelReader.read(parcel, new ProtoBytesParser(1, 9));
                        }

                        CallbackDispatcher.throwIllegalArgumentText(StringFormatter.format(storage, "Unknown storage: "));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes != null) {
                            x2_2 proto = x2_2.y(bytes);
                            // Four fields are pulled from the parsed message: t(), w(), v() and
                            // u(). The constructor takes the int first, so the read order and the
                            // argument order differ.
                            String firstText = proto.t();
                            int number = proto.w();
                            String secondText = proto.v();
                            boolean enabled = proto.u();
                            return new ProtoSummaryHolder(number, firstText, secondText, enabled);
                        }
                    }

                    return null;
                }
            case 22:
                {
                    int storage = parcel.readInt();
                    if (storage != 0) {
                        if (storage == 1) {
                            return (ProtoParcelBase) ParcelReader.read(parcel, new ProtoBytesParser(1, 10));
                        }

                        CallbackDispatcher.throwIllegalArgumentText(StringFormatter.format(storage, "Unknown storage: "));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes != null) {
                            z2_2 proto = z2_2.s(bytes);
                            // Only q() of the parsed message is kept. requireNonNull guards that
                            // value rather than the message, so a null q() throws
                            // NullPointerException.
                            z0 time = proto.q();
                            return new ProtoSingleHolder(Objects.requireNonNull(time));
                        }
                    }

                    return null;
                }
            case 23:
                {
                    final FileInfo fileInfo = new FileInfo();
                    fileInfo.id = parcel.readLong();
                    fileInfo.name = parcel.readString();
                    // Booleans use two encodings. directory is a byte where any nonzero value
                    // means true, while hidden and selected are ints where only 1 means true, so a
                    // written 2 reads as false for them.
                    fileInfo.directory = parcel.readByte() != 0;
                    fileInfo.path = parcel.readString();
                    fileInfo.mimeType = parcel.readString();
                    fileInfo.position = parcel.readInt();
                    fileInfo.hidden = parcel.readInt() == 1;
                    fileInfo.selected = parcel.readInt() == 1;
                    // flags is written as an int but narrowed to short, which keeps only the low
                    // 16 bits. For example, 0x12345 comes back as 0x2345, and 0x8000 comes back as
                    // -32768.
                    fileInfo.flags = (short) parcel.readInt();
                    fileInfo.state = parcel.readByte();
                    // size is the second long after id, and the tag int is the last value this
                    // case consumes.
                    fileInfo.size = parcel.readLong();
                    fileInfo.tag = parcel.readInt();
                    return fileInfo;
                }
            case 24:
                {
                    int storage = parcel.readInt();
                    if (storage != 0) {
                        if (storage == 1) {
                            return (ProtoParcelBase) ParcelReader.read(parcel, new ProtoBytesParser(1, 11));
                        }

                        CallbackDispatcher.throwIllegalArgumentText(StringFormatter.format(storage, "Unknown storage: "));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes != null) {
                            a3_2 proto = a3_2.q(bytes);
                            return new ProtoSessionHolder(Objects.requireNonNull(proto));
                        }
                    }

                    return null;
                }
            case 25:
                {
                    int storage = parcel.readInt();
                    if (storage != 0) {
                        if (storage == 1) {
                            return (ProtoParcelBase) ParcelReader.read(parcel, new ProtoBytesParser(1, 12));
                        }

                        CallbackDispatcher.throwIllegalArgumentText(StringFormatter.format(storage, "Unknown storage: "));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes != null) {
                            // There is no try or catch here, so any exception thrown while b3_2.t
                            // parses the bytes propagates out of createFromParcel.
                            b3_2 proto = b3_2.t(bytes);
                            return new ProtoSleepHolder(Objects.requireNonNull(proto));
                        }
                    }

                    return null;
                }
            case 26:
                {
                    int storage = parcel.readInt();
                    if (storage != 0) {
                        if (storage == 1) {
                            return (ProtoParcelBase) ParcelReader.read(parcel, new ProtoBytesParser(1, 13));
                        }

                        CallbackDispatcher.throwIllegalArgumentText(StringFormatter.format(storage, "Unknown storage: "));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes != null) {
                            c3_2 proto = c3_2.q(bytes);
                            return new ProtoWorkoutHolder(Objects.requireNonNull(proto));
                        }
                    }

                    return null;
                }
            case 27:
                {
                    int storage = parcel.readInt();
                    if (storage != 0) {
                        if (storage == 1) {
                            // As in case 22, only q() of the parsed message is kept and wrapped;
                            // ProtoBytesParser gets 14 here.
                            return (ProtoParcelBase) ParcelReader.read(parcel, new ProtoBytesParser(1, 14));
                        }

                        CallbackDispatcher.throwIllegalArgumentText(StringFormatter.format(storage, "Unknown storage: "));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes != null) {
                            e3_2 proto = e3_2.s(bytes);
                            z0 time = proto.q();
                            return new ProtoTimeHolder(Objects.requireNonNull(time));
                        }
                    }

                    return null;
                }
            case 28:
                {
                    int storage = parcel.readInt();
                    if (storage != 0) {
                        if (storage == 1) {
                            return (ProtoParcelBase) ParcelReader.read(parcel, new ProtoBytesParser(1, 15));
                        }

                        CallbackDispatcher.throwIllegalArgumentText(StringFormatter.format(storage, "Unknown storage: "));
                    } else {
                        byte[] bytes = parcel.createByteArray();
                        if (bytes != null) {
                            f3_2 proto = f3_2.r(bytes);
                            return new ProtoCycleHolder(Objects.requireNonNull(proto));
                        }
                    }

                    return null;
                }
            default:
                {
                    // Every type code other than 0 to 28 lands here, so a mistyped code silently
                    // decodes as a location holder. Storage handling matches the other proto
                    // cases, with 16 as ProtoBytesParser's second argument.
                    int storage = parcel.readInt();
                    if (storage != 0) {
                        if (storage == 1) {
                            return (ProtoParcelBase) ParcelReader.read(parcel, new ProtoBytesParser(1, 16));
                        }

                        CallbackDispatcher.throwIllegalArgumentText(
                                StringFormatter.format(storage, "Unknown storage: "));
                        return null;
                    }

                    byte[] bytes = parcel.createByteArray();
                    if (bytes == null) {
                        return null;
                    }

                    g3_2 proto = g3_2.q(bytes);
                    return new ProtoLocationHolder(Objects.requireNonNull(proto));
                }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Each case returns an array whose element type matches what the same code decodes.
        // Callers such as Parcel.createTypedArray fill the array from newArray with results of
        // createFromParcel.
        switch(this.type) {
            case 0:{
                return new ProtoBackedItem[i];
            }
            case 1: {
                return new IntQuadParcel[i];
            }
            case 2: {
                return new ByteArrayPayload[i];
            }
            case 3: {
                return new IntentResult[i];
            }
            case 4: {
                return new IntentSenderResult[i];
            }
            case 5: {
                return new ScanFilter[i];
            }
            case 6: {
                return new BluetoothDeviceRecord[i];
            }
            case 7: {
                return new ParcelBackedValue[i];
            }
            case 8: {
                return new HealthRecordEntry[i];
            }
            case 9: {
                return new Permission[i];
            }
            case 10: {
                return new UuidGroup[i];
            }
            case 11: {
                return new UuidBytesEntry[i];
            }
            case 12: {
                return new TypedListHolder[i];
            }
            case 13: {
                return new UuidListEntry[i];
            }
            case 14: {
                return new ScopedProtoHolder[i];
            }
            case 15: {
                return new PermissionProtoHolder[i];
            }
            case 16: {
                return new DualTimeProtoHolder[i];
            }
            case 17: {
                return new DataPointProtoHolder[i];
            }
            case 18: {
                return new ProtoWindowHolder[i];
            }
            case 19: {
                return new ProtoRangeHolder[i];
            }
            case 20: {
                return new ProtoSeriesHolder[i];
            }
            case 21: {
                return new ProtoSummaryHolder[i];
            }
            case 22: {
                return new ProtoSingleHolder[i];
            }
            case 23: {
                return new FileInfo[i];
            }
            case 24: {
                return new ProtoSessionHolder[i];
            }
            case 25: {
                return new ProtoSleepHolder[i];
            }
            case 26: {
                return new ProtoWorkoutHolder[i];
            }
            case 27: {
                return new ProtoTimeHolder[i];
            }
            case 28: {
                return new ProtoCycleHolder[i];
            }
        }

        // Codes outside 0 to 28 reach this line, matching the default decoder. A negative length
        // throws NegativeArraySizeException.
        return new ProtoLocationHolder[i];
    }
}
