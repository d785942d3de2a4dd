package cn.gx.city;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects link parameters in the order they are added.
 */
public class LinkParamsBuilder {

    final List<LinkParams> params = new ArrayList<>();

    public LinkParamsBuilder add(LinkParams param) {
        params.add(param);
        return this;
    }
}
