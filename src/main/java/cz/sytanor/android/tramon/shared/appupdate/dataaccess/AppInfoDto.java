/*
 * Maps an XML document read by the Simple XML framework. The root holds an apk-file element and a
 * nested version element that carries a numeric code and a text name. Getters and setters expose
 * the parsed values, and getVersion returns the nested VersionDto.
 */
package cz.sytanor.android.tramon.shared.appupdate.dataaccess;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "version")
public class AppInfoDto {

    @Root(name = "version")
    public static class VersionDto {

        /**
         * Simple XML treats an Element as required by default, so a document that lacks code or
         * name fails to parse.
         */
        @Element(name = "code")
        private int code;

        @Element(name = "name")
        private String name;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    @Element(name = "apk-file")
    private String apkFile;

    @Element(name = "version")
    private VersionDto versionDto;

    public String getApkFile() {
        return apkFile;
    }

    public void setApkFile(String apkFile) {
        this.apkFile = apkFile;
    }

    public VersionDto getVersion() {
        return versionDto;
    }

    public void setVersion(VersionDto versionDto) {
        this.versionDto = versionDto;
    }
}
