package com.mirerio.whatstatussaver.dumpcodes.Utilold;

/** A category as the grid and the upload screen show it; read from Room or from the API. */
public class categorymodel {
    private String _id;
    private String name;
    private String icon;
    private String bgImage;

    public categorymodel(String _id, String name, String icon, String bgImage) {
        this._id = _id;
        this.name = name;
        this.icon = icon;
        this.bgImage = bgImage;
    }

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getBgImage() {
        return bgImage;
    }
}
