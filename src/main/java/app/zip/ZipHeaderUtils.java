/*
 * Derives the version-made-by and version-needed-to-extract values of a ZIP header from a zip4j
 * file header.
 */
package app.zip;

import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;
import net.lingala.zip4j.headers.VersionMadeBy;
import net.lingala.zip4j.headers.VersionNeededToExtract;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.util.FileUtils;

public class ZipHeaderUtils {
    public static int versionMadeBy(FileHeader fileHeader, LittleEndianCodec le) {
        // The low byte holds the specification version and the high byte the host system, read
        // back as one little-endian short. Directories keep the Unix code even on Windows.
        byte[] buff = {VersionMadeBy.SPECIFICATION_VERSION.getCode(), VersionMadeBy.UNIX.getCode()};

        if (FileUtils.isWindows() && !fileHeader.isDirectory()) {
            buff[1] = VersionMadeBy.WINDOWS.getCode();
        }

        return le.readShortAt( buff, 0 );
    }

    /**
     * The checks run in order and each match overwrites the previous one, so AES encryption
     * outranks a size above 4294967295 bytes, which outranks deflate; for example, an unencrypted
     * 5 GB deflated entry yields ZIP_64_FORMAT.
     */
    public static VersionNeededToExtract resolveFormat(FileHeader fileHeader) {
        VersionNeededToExtract headerFormat = VersionNeededToExtract.DEFAULT;

        if (fileHeader.getCompressionMethod() == CompressionMethod.DEFLATE) {
            headerFormat = VersionNeededToExtract.DEFLATE_COMPRESSED;
        }

        if (fileHeader.getUncompressedSize() > 4294967295L) {
            headerFormat = VersionNeededToExtract.ZIP_64_FORMAT;
        }

        if (fileHeader.isEncrypted() &&
                fileHeader.getEncryptionMethod().equals( EncryptionMethod.AES )) {
            headerFormat = VersionNeededToExtract.AES_ENCRYPTED;
        }

        return headerFormat;
    }
}
