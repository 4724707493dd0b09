/*
 * Builds fixed 20-byte command frames and sends each one through the inherited send method. Every
 * override first calls its superclass version and then fills the frame. The single-payload vp_a is
 * the only method that builds a variable-length body: it forms a record from PacketUtil fields for
 * tags 20 and 22 and the byte values set in this object's fields, then splits that body across as
 * many frames as it needs. The two list overloads do not build frames here; they hand the list to
 * a BatchSendTask on a new thread, passing mode 1 or mode 0.
 */
package app.device;

import app.media.dispatch.DeviceAddress;
import com.evmero.protocol.util.PacketUtil;
import app.response.Options;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import app.model.AbstractPayload;
import kotlin.collections.ArraysKt;

public final class CommandSender extends com.evmero.protocol.ProtocolOperator {
   public ArrayList pending;
   /**
    * Placed as the first byte of every record built by the single-payload vp_a.
    */
   public byte header;
   public byte auxByte;
   /**
    * Appended to the result of PacketUtil.field(20, null) in each record.
    */
   public byte tag20Value;
   /**
    * Appended to the result of PacketUtil.field(22, null) in each record.
    */
   public byte tag22Value;
   public byte tailByte;

   @Override
   public void vp_a(AbstractPayload payload, DeviceAddress address, String log, Options extraData) {
      super.vp_a(payload, address, log, extraData);
      ArrayList items = new ArrayList();
      items.add(payload);
      ArrayList frames = new ArrayList();
      ArrayList body = new ArrayList();
      // items holds just the one payload, so the loop body runs once and produces one record.
      int count = items.size();
      for (int idx = 0; idx < count; idx++) {
         // Each record: header byte, little-endian length, then its fields.
         LinkedList record = new LinkedList();
         List prefix = ArraysKt.toList(new byte[]{});
         List first = PacketUtil.append(PacketUtil.field(20, null), this.tag20Value);
         List second = PacketUtil.append(PacketUtil.field(22, null), this.tag22Value);
         ArraysKt.toList(new byte[]{});
         record.addAll(prefix);
         record.addAll(first);
         record.addAll(second);
         // Counts the field bytes plus three for the header and the two length bytes. For example,
         // four field bytes give 7. The short cast keeps the value within 16 bits.
         short recordLen = (short) (record.size() + 3);
         // addFirst puts each new byte in front, so the high byte is pushed first and ends up
         // after the low byte and the header.
         record.addFirst((byte) (recordLen >> 8));
         record.addFirst((byte) (recordLen & 0xff));
         record.addFirst(this.header);
         body.addAll(record);
      }

      // Split the body into 16-byte pages, each sent as a 20-byte frame.
      int bodySize = body.size();
      // This is ceiling division. A 33-byte body gives 2 full pages, the remainder of 1 adds a
      // third page, and the result is 3.
      int pages = bodySize / 16;
      if (bodySize % 16 != 0) {
         pages++;
      }
      for (int page = 1; page <= pages; page++) {
         byte[] frame = new byte[20];
         frame[0] = (byte)114;
         frame[1] = (byte)1;
         // Page numbers start at 1 and only their low byte is written, so a body longer than 255
         // pages would wrap the counter.
         frame[2] = (byte) ((short) page & 0xff);
         frame[3] = (byte) ((short) pages & 0xff);
         for (int k = 0; k < 16; k++) {
            int pos = (page - 1) * 16 + k;
            // The last page may be partial. Its unused slots stay zero because new byte arrays
            // start zero-filled.
            if (pos >= body.size()) {
               break;
            }
            // The body list holds boxed Byte values, so they are read back through Number.
            frame[k + 4] = ((Number) body.get(pos)).byteValue();
         }
         frames.add(frame);
      }

      // Frames go out in page order on the calling thread, one send call each.
      for (Object frame : frames) {
         this.send((byte[]) frame, address, log, extraData);
      }
   }

   @Override
   public void vp_ai(DeviceAddress address, String log, Options extraData) {
      super.vp_ai(address, log, extraData);
      byte[] frame = new byte[20];
      frame[0] = (byte)114;
      frame[1] = (byte)5;
      frame[2] = (byte)2;
      this.send(frame, address, log, extraData);
   }

   @Override
   public void vp_b(AbstractPayload payload, DeviceAddress address, String mac, Options options) {
      super.vp_b(payload, address, mac, options);
      byte[] frame = new byte[20];
      frame[0] = (byte)114;
      frame[1] = (byte)4;
      frame[2] = (byte)0 & 255;
      this.send(frame, address, mac, options);
   }

   @Override
   public void vp_c(int value, DeviceAddress address, String mac, Options options) {
      super.vp_c(value, address, mac, options);
      byte[] frame = new byte[20];
      frame[0] = (byte)114;
      frame[1] = (byte)5;
      frame[2] = (byte)1;
      // Only the low 8 bits of value survive the byte cast.
      frame[3] = (byte)value;
      this.send(frame, address, mac, options);
   }

   @Override
   public void vp_c(List items, DeviceAddress address, String mac, Options options) {
      super.vp_c(items, address, mac, options);
      // The batch is sent on a separate thread so the caller returns at once. The final argument,
      // 1 here and 0 in the other list overload, selects the BatchSendTask mode.
      Thread worker = new Thread(new BatchSendTask(items, this, address, mac, options, 1));
      worker.start();
   }

   @Override
   public void vp_a(List items, DeviceAddress address, String mac, Options options) {
      super.vp_a(items, address, mac, options);
      Thread worker = new Thread(new BatchSendTask(items, this, address, mac, options, 0));
      worker.start();
   }

   @Override
   public void vp_a(AbstractPayload first, AbstractPayload second, DeviceAddress address, String mac, Options options) {
      super.vp_a(first, second, address, mac, options);
      byte[] frame = new byte[20];
      frame[0] = (byte)114;
      frame[1] = (byte)3;
      frame[2] = (byte)0 & 255;
      frame[3] = (byte)0 & 255;
      this.send(frame, address, mac, options);
   }

   @Override
   public void vp_a(int value, DeviceAddress address, String mac, Options options) {
      super.vp_a(value, address, mac, options);
      byte[] frame = new byte[20];
      frame[0] = (byte)114;
      frame[1] = (byte)2;
      // value is truncated to 16 bits and written low byte first. For example, 0x1234 gives
      // frame[2] = 0x34 and frame[3] = 0x12.
      short shortValue = (short) value;
      frame[2] = (byte) (shortValue & 0xff);
      frame[3] = (byte) (shortValue >> 8);
      this.send(frame, address, mac, options);
   }

   @Override
   public void vp_a(boolean flag, AbstractPayload payload, DeviceAddress address, String log, Options opt) {
      // Adds nothing to the superclass behaviour.
      super.vp_a(flag, payload, address, log, opt);
   }
}
