/*
 * One group with title, logo and link, plus its entries in data; ids are Integer and may be null.
 */
package com.android.whedu.bean;

import java.io.Serializable;
import java.util.List;

public class HomeWLMListInfo implements Serializable {

    public Integer id;
    public String title;
    public String logo;
    public String link_url;
    public List<RowsDTO> data;


    /**
     * RowsDTO is a non-static inner class, so each instance holds a reference to an enclosing
     * HomeWLMListInfo.
     */
    public class RowsDTO {

        public Integer id;
        public String title;
        public String logo;
        public String icon;
        public String link_url;
        public String qrcode;
    }
}
