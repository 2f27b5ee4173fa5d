package app.zip;

import enums.CompressionMethod;
import enums.EncryptionMethod;
import headers.CompatibilityMode;
import headers.HeaderFormat;
import model.FileHeader;

public class ZipHeaderUtils {
    /**
     * Low byte is the specification version and high byte the host system, read back as a
     * little-endian short.
     */
    public static int versionMadeBy(FileHeader fileHeader, LittleEndianCodec le) {
        byte[] buff = {CompatibilityMode.SPECIFICATION_VERSION.getValue(), CompatibilityMode.UNIX.getValue()};

        // Directories are always reported as Unix, even on Windows.
        if (PlatformCheck.isWindows() && !fileHeader.isDirectory()) {
            buff[1] = CompatibilityMode.WINDOWS.getValue();
        }

        return le.readShortAt( buff, 0 );
    }

    /**
     * Later checks overwrite earlier ones: AES wins over Zip64, and Zip64 wins over deflate.
     */
    public static HeaderFormat resolveFormat(FileHeader fileHeader) {
        HeaderFormat headerFormat = HeaderFormat.DEFAULT;

        if (fileHeader.getCompressionMethod() == CompressionMethod.DEFLATE) {
            headerFormat = HeaderFormat.DEFLATE_COMPRESSED;
        }

        // 4294967295 is the largest unsigned 32-bit value; larger sizes need Zip64.
        if (fileHeader.getUncompressedSize() > 4294967295L) {
            headerFormat = HeaderFormat.ZIP_64_FORMAT;
        }

        if (fileHeader.isEncrypted() &&
                fileHeader.getEncryptionMethod().equals( EncryptionMethod.AES )) {
            headerFormat = HeaderFormat.AES_ENCRYPTED;
        }

        return headerFormat;
    }
}
