package com.joanzapata.pdfview.exception;

/**
 * Stand-in for the PDF viewer library's exception: the file to show does not exist.
 */
public class FileNotFoundException extends RuntimeException {
    public FileNotFoundException(String message) {
        super(message);
    }
}
