package app.reflect;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

public class FileEnumeration implements Enumeration {
   public List<String> paths = new ArrayList<>();
   public Iterator<String> pathIterator;

   public FileEnumeration(final String dir) {
      File directory = new File(dir);
      if (directory.exists()) {
         this.addFiles(directory, false);
      }

      this.pathIterator = this.paths.iterator();
   }

   public FileEnumeration(final String dir, final boolean recursive) {
      File directory = new File(dir);
      if (directory.exists()) {
         this.addFiles(directory, recursive);
      }

      this.pathIterator = this.paths.iterator();
   }

   public FileEnumeration(final List<String> paths) {
      this.paths = paths;
      this.pathIterator = paths.iterator();
   }

   private void addFiles(final File directory, final boolean recursive) {
      this.paths.add(directory.getAbsolutePath());

      File[] files = directory.listFiles();
      if (files == null) {
         return;
      }

      for(File f : files) {
         if (f.isDirectory()) {
            if (recursive) {
               this.addFiles(f, true);
            }
         } else {
            this.paths.add(f.getAbsolutePath());
         }
      }

   }

   @Override
   public boolean hasMoreElements() {
      return this.pathIterator.hasNext();
   }

   @Override
   public String nextElement() {
      return this.pathIterator.next();
   }
}
