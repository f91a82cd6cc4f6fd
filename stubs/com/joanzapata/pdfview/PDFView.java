/*
 * Loading reads the whole file, checks for the %PDF- header and counts pages by matching page
 * objects in the raw text, where the library's native renderer parses the document. The one-based
 * default page then becomes a zero-based current page clamped into range: 1 gives 0, and an empty
 * file gives 0.
 */
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the PDF viewer library's view (a native renderer, not served as a jar): it draws
 * nothing, but loads the file it is given, refuses one that is not a PDF, keeps its bytes and
 * counts its pages.
 */
public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");
    private File file;
    private byte[] bytes;
    private int pageCount;
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public File getFile() {
        return file;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public int getPageCount() {
        return pageCount;
    }

    /** Zero-based, as the library counts. */
    public int getCurrentPage() {
        return currentPage;
    }

    public class Configurator {
        private final File file;
        private int defaultPage = 1;
        // Display options; this stand-in draws nothing.
        private boolean enableSwipe = true, showMinimap, swipeVertical;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator showMinimap(boolean showMinimap) {
            this.showMinimap = showMinimap;
            return this;
        }

        public Configurator swipeVertical(boolean swipeVertical) {
            this.swipeVertical = swipeVertical;
            return this;
        }

        public void load() {
            byte[] data;
            try {
                data = Files.readAllBytes(file.toPath());
            } catch (IOException e) {
                throw new com.joanzapata.pdfview.exception.FileNotFoundException(file.getAbsolutePath() + " can't be read.");
            }
            String text = new String(data, StandardCharsets.ISO_8859_1);
            if (!text.startsWith("%PDF-")) {
                throw new IllegalArgumentException(file.getAbsolutePath() + " is not a PDF.");
            }
            int pages = 0;
            for (Matcher m = PAGE.matcher(text); m.find(); ) {
                pages++;
            }
            PDFView.this.file = file;
            PDFView.this.bytes = data;
            PDFView.this.pageCount = pages;
            PDFView.this.currentPage = Math.max(0, Math.min(defaultPage - 1, pages - 1));
            invalidate();
        }
    }
}
