/*
 * Callback with one method for reacting to a close click.
 */
package com.brivetec.home.company_37;

public interface  PhotoDelegate{
        void onClickClose();
}
