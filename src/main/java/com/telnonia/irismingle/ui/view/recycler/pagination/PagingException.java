/*
 * Unchecked exception that only passes its detail message on to RuntimeException.
 */
package com.telnonia.irismingle.ui.view.recycler.pagination;

public class PagingException extends RuntimeException {

    public PagingException(String detailMessage) {
        super(detailMessage);
    }
}
