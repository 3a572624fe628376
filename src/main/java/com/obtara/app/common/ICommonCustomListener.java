/*
 * Declares seven no-argument actions that an implementing screen must provide.
 */
package com.obtara.app.common;

public interface ICommonCustomListener {
    public void relabel();
    
    public void submit();

    public void reset();

    public void gone();

    public void formula();

    public void about();

    public void exit();
}
