package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import unnamed.ab2;
import unnamed.ac2;
import unnamed.fg5;
import unnamed.kx3;
import unnamed.m31;
import unnamed.o03;
import unnamed.qc2;
import unnamed.zl5;

/**
 * Reads the top-level "data" array into giphyList. Only null is tested, so an empty array passes
 * these checks.
 */
public final class GiphyListJsonAdapter extends ab2<GiphyList> {
   public static final int $stable = 8;

   private final ac2.a options;

   private final ab2<List<GiphyDetail>> listOfGiphyDetailAdapter;

   public GiphyListJsonAdapter(o03 moshi) {
      kx3.g(moshi, "moshi");
      ac2.a readerOptions = ac2.a.a("data");
      this.options = readerOptions;
      // Each element is read by the adapter moshi returns for GiphyDetail.
      ab2<List<GiphyDetail>> adapter = moshi.d(fg5.e(List.class, GiphyDetail.class), m31.p, "giphyList");
      this.listOfGiphyDetailAdapter = adapter;
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(GiphyList)";
   }

   @Override
   public GiphyList fromJson(ac2 reader) throws IOException {
      kx3.g(reader, "reader");
      reader.b();
      List<GiphyDetail> list = null;
      while (reader.k()) {
         int index = reader.F(this.options);
         if (index != -1) {
            if (index != 0) {
               continue;
            } else {
               List<GiphyDetail> value = this.listOfGiphyDetailAdapter.fromJson(reader);
               list = value;
               // A null "data" throws. There is no fallback to an empty list.
               if (value == null) {
                  throw zl5.l("giphyList", "data", reader);
               }
            }
         } else {
            reader.N();
            reader.S();
         }
      }
      reader.g();
      if (list != null) {
         return new GiphyList(list);
      }
      throw zl5.f("giphyList", "data", reader);
   }

   @Override
   public void toJson(qc2 writer, GiphyList giphyList) throws IOException {
      kx3.g(writer, "writer");
      Objects.requireNonNull(giphyList, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      writer.b();
      // The list is written back under the same "data" key it is read from.
      writer.m("data");
      this.listOfGiphyDetailAdapter.toJson(writer, giphyList.getGiphyList());
      writer.i();
   }
}
