/*
 * Payload shape for pushes that arrive through the data URI or "JMessageExtra", which
 * PushReceiveActivity parses with JsonUtils2. Only n_extras, the nested JPushBean, is read there;
 * the other fields are kept with plain getters and setters. The numeric fields are boxed, so each
 * can stay null instead of 0 when left unset.
 */
package com.android.whedu.jpush.data;

public class HWPushBean {

    private Long msg_id;

    private String n_content;

    /**
     * Nested routing data; PushReceiveActivity passes it on unchanged, and a null value makes that
     * activity finish.
     */
    private JPushBean n_extras;

    private String n_title;

    private Integer rom_type;

    private Integer show_type;

    private String _j_data_;

    public Long getMsg_id() {
        return msg_id;
    }

    public String getN_content() {
        return n_content;
    }

    public JPushBean getN_extras() {
        return n_extras;
    }

    public String getN_title() {
        return n_title;
    }

    public Integer getRom_type() {
        return rom_type;
    }

    public Integer getShow_type() {
        return show_type;
    }

    public String get_j_data_() {
        return _j_data_;
    }

    public void setMsg_id(Long msg_id) {
        this.msg_id = msg_id;
    }

    public void setN_content(String n_content) {
        this.n_content = n_content;
    }

    public void setN_extras(JPushBean n_extras) {
        this.n_extras = n_extras;
    }

    public void setN_title(String n_title) {
        this.n_title = n_title;
    }

    public void setRom_type(Integer rom_type) {
        this.rom_type = rom_type;
    }

    public void setShow_type(Integer show_type) {
        this.show_type = show_type;
    }

    public void set_j_data_(String _j_data_) {
        this._j_data_ = _j_data_;
    }
}
