/*
 * Reassembles responses that arrive in several packets and parses the joined bytes as tag, length,
 * value records. handler() takes packets that start with the byte 154 and carry total and seq
 * counters at offsets 2 and 6. When the last piece arrives, it turns tag-162 records into
 * RemindEvent objects and then resets. readPacket(), for variant 0, collects byte-array chunks
 * numbered at byte 3, parses tag-161 blocks into ReminderConfig objects and hands them to a
 * ResultCallback. Both paths share the fragments list and the total and seq counters, which
 * reset() clears. variant decides which overrides add behaviour and which only delegate to the
 * superclass.
 */
package app.device;

import health.SportStatus;
import health.FallAlertType;
import app.media.dispatch.DeviceAddress;
import com.evmero.protocol.util.PacketUtil;
import app.response.Options;
import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.CollectionToArray;
import r.StringFormatter;
import callback.Callback;
import vb.ResultCallback;
import app.model.ReminderConfig;
import app.model.RemindEvent;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class SleepRecordAssembler extends com.evmero.protocol.ProtocolOperator {
   /**
    * The sequence number that marks the final piece. Assembly finishes when seq equals it.
    */
   public int total;
   public int seq;
   // Selects which of the two command sets this instance serves.
   public final int variant;
   /**
    * handler adds individual boxed bytes to this list, while readPacket adds whole byte arrays.
    */
   public List fragments;

   public SleepRecordAssembler(int variant) {
      this.variant = variant;
      this.fragments = new ArrayList();
   }

   /**
    * Called by handler after a complete message, and by the variant-1 vp_a before it sends, so the
    * next exchange starts with an empty buffer and zero counters.
    */
   public void reset() {
      this.fragments.clear();
      this.total = 0;
      this.seq = 0;
   }

   @Override
   public void vp_l(DeviceAddress address, String mac, Options options) {
      // Variant 0 sends an extra 20-byte probe after the superclass call, whose first two bytes
      // are 179 and 2. Variant 1 only delegates.
      if (this.variant == 0) {
         super.vp_l(address, mac, options);
         byte[] probe = new byte[20];
         probe[0] = (byte)179;
         probe[1] = (byte)2;
         this.send(probe, address, mac, options);
      } else {
         super.vp_l(address, mac, options);
      }
   }

   public void handler(byte[] payload) {
      List buffer = this.fragments;
      // A null or empty payload is ignored and leaves the state unchanged.
      if (payload != null && payload.length != 0) {
         if (payload[0] == (byte)154) {
            PacketUtil.toHexOrEmpty(payload);
            // The header takes ten bytes: the marker at 0, byte 1, total starting at 2 and seq
            // starting at 6. A shorter packet is ignored.
            if (payload.length >= 10) {
               this.total = PacketUtil.int32LowFirst(2, payload);
               this.seq = PacketUtil.int32LowFirst(6, payload);
               // Only bytes after the ten-byte header are buffered. A header-only packet still
               // updates the counters.
               if (10 < payload.length) {
                  buffer.addAll(ArraysKt.toList(ArraysKt.copyOfRange(payload, 10, payload.length)));
               }

               // The whole buffer is parsed only when this piece's seq equals total. Earlier
               // pieces just accumulate.
               if (this.total == this.seq) {
                  byte[] merged = CollectionsKt.toByteArray(buffer);
                  ArrayList events = new ArrayList();
                  int i = 0;
                  int len = merged.length;

                  // Records are laid out as tag, length, value.
                  while (i < len) {
                     // A record needs at least its tag byte and length byte. A lone trailing byte
                     // ends parsing.
                     int typeIdx = i + 1;
                     if (typeIdx >= len) {
                        break;
                     }

                     int msgType = merged[i];
                     int msgLen = merged[typeIdx];
                     int msgOffset = typeIdx + 1;
                     // The length is masked to an unsigned value, so a length byte of 0x90 counts
                     // as 144, not -112. A record claiming more bytes than remain stops parsing,
                     // and that record is dropped.
                     int msgEnd = msgOffset + (msgLen & 255);
                     if (msgEnd > len) {
                        break;
                     }

                     if ((msgType & 255) == 161) {
                        byte sessionId = merged[msgOffset];
                     } else if ((msgType & 255) == 162) {
                        // These defaults stay in the event when the corresponding sub-entry is
                        // missing or cannot be parsed.
                        FallAlertType fallType = FallAlertType.ALL;
                        int durationSec = 0;
                        SportStatus decision = SportStatus.UNKNOWN;
                        long timestamp = 0L;
                        int next;

                        // Nested tag, length, value entries of one event.
                        for(int p = msgOffset; p < msgEnd; p = next) {
                           int lenIndex = p + 1;
                           if (lenIndex >= msgEnd) {
                              break;
                           }

                           int code = merged[p];
                           int paramLen = merged[lenIndex] & 255;
                           int valueIndex = p + 2;
                           next = valueIndex + paramLen;
                           // A sub-entry running past its record ends the inner loop, but the
                           // event is still added with the values gathered so far.
                           if (next > msgEnd) {
                              break;
                           }

                           if ((code & 255) == 177) {
                              byte fallCode = merged[valueIndex];
                              // Code 1 maps to FALL and code 2 to SEDENTARY. Any other code falls
                              // back to ALL.
                              if (fallCode == 1) {
                                 fallType = FallAlertType.FALL;
                              } else if (fallCode == 2) {
                                 fallType = FallAlertType.SEDENTARY;
                              } else {
                                 fallType = FallAlertType.ALL;
                              }
                           } else if ((code & 255) == 178) {
                              // Read only when the entry is exactly four bytes, least significant
                              // byte first. For example, 10 27 00 00 gives 0x2710, which is 10000.
                              if (paramLen == 4) {
                                 long b0 = (long)(merged[valueIndex] & 255);
                                 long b1 = (long)((merged[p + 3] & 255) << 8);
                                 long b2 = (long)((merged[p + 4] & 255) << 16);
                                 long b3 = (long)(merged[p + 5] & 255) << 24;
                                 timestamp = (long)(b0 | b1 | b2 | b3);
                              }
                           } else if ((code & 255) == 179) {
                              byte decisionCode = merged[valueIndex];
                              Object[] candidates = CollectionToArray.toArray(SportStatus.entries, new SportStatus[0]);
                              SportStatus found = null;
                              // Searched from the end, so the last matching entry wins.
                              for (int k = candidates.length - 1; k >= 0; k--) {
                                 if (((SportStatus) candidates[k]).code == decisionCode) {
                                    found = (SportStatus) candidates[k];
                                    break;
                                 }
                              }
                              // An unmatched code leaves the decision as UNKNOWN.
                              decision = found == null ? SportStatus.UNKNOWN : found;
                           } else if ((code & 255) == 180) {
                              // Only the first value byte is used, giving a range of 0 to 255,
                              // whatever paramLen says.
                              durationSec = merged[valueIndex] & 255;
                           }
                        }

                        events.add(
                           new RemindEvent(
                                 fallType, timestamp, decision, durationSec
                           )
                        );
                     }

                     // Jumping to msgEnd skips the whole value, so records with unhandled tags are
                     // passed over intact.
                     i = msgEnd;
                  }

                  new ArrayList(events);
                  byte marker = payload[1];
                  // Clears the buffer and counters so the next message starts from an empty state.
                  this.reset();
               }
            }
         }
      }
   }

   @Override
   public void readPacket(byte[] data, Callback callback) {
      if (this.variant == 0) {
         super.readPacket(data, callback);
         if (callback != null) {
            ResultCallback listener = (ResultCallback) callback;
         }
         List parts = this.fragments;
         // A packet with data[2] equal to 0 or data[1] equal to 1 only reaches the superclass.
         // Piece 1 discards any earlier pieces and takes total from byte 6.
         if (data[2] != 0 && data[1] != 1) {
            if (data[3] == 1) {
               parts.clear();
               this.total = data[6] & 255;
            }
            this.seq = data[3];
            // Everything from index 4 on is kept, so byte 6 of the first piece is also part of its
            // stored chunk.
            int partLen = data.length - 4;
            byte[] part = new byte[partLen];
            System.arraycopy(data, 4, part, 0, partLen);
            parts.add(part);
            if (this.seq == this.total) {
               ByteArrayOutputStream stream = new ByteArrayOutputStream();
               for (byte[] chunk : (List<byte[]>) parts) {
                  try {
                     // A failed write is printed and the remaining chunks are still joined.
                     stream.write(chunk);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }
               byte[] all = stream.toByteArray();
               ByteBuffer reader = ByteBuffer.wrap(all).order(ByteOrder.LITTLE_ENDIAN);
               ArrayList configs = new ArrayList();
               // Tag 161 introduces a length-prefixed config block, and tag 160 is followed by six
               // bytes that are consumed. For any other tag only that one byte is consumed, so
               // scanning continues at the next byte.
               while (reader.position() < all.length) {
                  byte tag = reader.get();
                  if (tag == (byte)161) {
                     if (!reader.hasRemaining()) {
                        break;
                     }
                     int size = reader.get() & 255;
                     // A block longer than the remaining data stops parsing. Configs collected so
                     // far are still delivered.
                     if (size > reader.remaining()) {
                        break;
                     }
                     int start = reader.position();
                     ((Buffer) reader).position(start + size);
                     byte[] block = new byte[size];
                     System.arraycopy(all, start, block, 0, size);
                     ByteBuffer blockReader = ByteBuffer.wrap(block).order(ByteOrder.LITTLE_ENDIAN);
                     ReminderConfig config = new ReminderConfig();
                     // These defaults apply when a block lacks the fields for category, level or
                     // limit.
                     config.category = 1;
                     config.level = 1;
                     config.limit = -1;
                     // Each field is a tag, a length byte and its value.
                     while (blockReader.position() < size) {
                        // Each case skips the length byte and then reads a fixed number of value
                        // bytes for that tag, regardless of the length byte's value.
                        switch (blockReader.get()) {
                           case -48: {
                              blockReader.get();
                              config.index = blockReader.get() & 255;
                              break;
                           }
                           case -47: {
                              blockReader.get();
                              int raw = blockReader.get() & 255;
                              // The category is the entry whose StringFormatter.codeOf value
                              // equals the raw byte. If none matches, a NullPointerException
                              // escapes readPacket and the callback is not reached.
                              int[] categories = StringFormatter.values(10);
                              int match = 0;
                              for (int category : categories) {
                                 if (StringFormatter.codeOf(category) == raw) {
                                    match = category;
                                    break;
                                 }
                              }
                              if (match == 0) {
                                 throw new NullPointerException();
                              }
                              config.category = match;
                              break;
                           }
                           case -46: {
                              blockReader.get();
                              config.enabled = (blockReader.get() & 255) == 1;
                              break;
                           }
                           case -45: {
                              blockReader.get();
                              byte low = blockReader.get();
                              // The first byte read is passed as the second argument of
                              // PacketUtil.uint16 and the byte after it as the first.
                              config.threshold = PacketUtil.uint16(blockReader.get(), low);
                              break;
                           }
                           case -44: {
                              blockReader.get();
                              config.firstSwitch = (blockReader.get() & 255) == 1;
                              config.secondSwitch = (blockReader.get() & 255) == 1;
                              break;
                           }
                           case -43: {
                              blockReader.get();
                              // Each time is stored as hour times 60 plus minute. For example,
                              // bytes 07 1E give 7 × 60 + 30 = 450.
                              int startMinute = (blockReader.get() & 255) * 60 + (blockReader.get() & 255);
                              int endMinute = (blockReader.get() & 255) * 60 + (blockReader.get() & 255);
                              config.startMinute = startMinute;
                              config.endMinute = endMinute;
                              break;
                           }
                           case -42: {
                              blockReader.get();
                              byte low = blockReader.get();
                              config.secondThreshold = PacketUtil.uint16(blockReader.get(), low);
                              break;
                           }
                           case -41: {
                              blockReader.get();
                              // The second window uses the same hour-and-minute layout as the
                              // first.
                              int startMinute = (blockReader.get() & 255) * 60 + (blockReader.get() & 255);
                              int endMinute = (blockReader.get() & 255) * 60 + (blockReader.get() & 255);
                              config.secondStartMinute = startMinute;
                              config.secondEndMinute = endMinute;
                              break;
                           }
                           case -40: {
                              blockReader.get();
                              int raw = blockReader.get() & 255;
                              int[] levels = StringFormatter.values(5);
                              int match = 0;
                              for (int level : levels) {
                                 int wire;
                                 // Levels 1 to 5 correspond to wire values -1 to 3. A level
                                 // outside that range from StringFormatter.values(5) throws.
                                 if (level == 1) {
                                    wire = -1;
                                 } else if (level == 2) {
                                    wire = 0;
                                 } else if (level == 3) {
                                    wire = 1;
                                 } else if (level == 4) {
                                    wire = 2;
                                 } else if (level == 5) {
                                    wire = 3;
                                 } else {
                                    throw new NullPointerException();
                                 }
                                 if (wire == raw) {
                                    match = level;
                                    break;
                                 }
                              }
                              // A raw value with no matching level keeps the default level of 1.
                              if (match != 0) {
                                 config.level = match;
                              }
                              break;
                           }
                           case -39: {
                              blockReader.get();
                              // Read as an unsigned byte from 0 to 255, replacing the default of
                              // -1.
                              config.limit = blockReader.get() & 255;
                              break;
                           }
                           default:
                              // For an unknown field tag only the tag byte is consumed, so the
                              // byte after it is read as the next tag.
                              break;
                        }
                     }
                     configs.add(config);
                  } else if (tag == (byte)160) {
                     // Tag 160 needs six more bytes. With fewer, parsing stops.
                     if (reader.remaining() < 6) {
                        break;
                     }
                     reader.get();
                     reader.get();
                     PacketUtil.int32LowFirst(new byte[]{reader.get(), reader.get(), reader.get(), reader.get()});
                  }
               }
               // The list is delivered even when it is empty.
               if (callback != null) {
                  ((ResultCallback) callback).onReminders(configs);
               }
            }
         }
      } else {
         // Variant 1 leaves packet handling entirely to the superclass.
         super.readPacket(data, callback);
      }
   }

   @Override
   public void vp_a(
         DeviceAddress address, String log, Options extraData, FallAlertType havePeopleEvent, long timestamp
      ) {
      // Variant 1 clears any partial assembly before sending, so pieces from an earlier exchange
      // cannot mix with the reply.
      if (this.variant == 1) {
         super.vp_a(address, log, extraData, havePeopleEvent, timestamp);
         this.reset();
         byte[] packet = new byte[]{};
         PacketUtil.toHexOrEmpty(packet);
         this.send(packet, address, log, extraData);
      } else {
         // Variant 0 only delegates.
         super.vp_a(address, log, extraData, havePeopleEvent, timestamp);
      }
   }
}
