/*
 * JPA entity for the imagenesRFG table that stores one required binary image under an embedded
 * composite key.
 */
package opus.logic.productos.persistence;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

@Entity
@Table(name = "imagenesRFG")
public class ImagenesRFG implements Serializable {

    @EmbeddedId    
    private ImagenesRFG_Pk imagenesRFG_pk;
    
    /**
     * The image is a required large object, so it cannot be persisted as null.
     */
    @Basic(optional = false)
    @NotNull
    @Lob
    @Column(name = "imagen")
    private byte[] imagen;
    
    public ImagenesRFG() {
        
    }

    /**
     * Builds the key from installation, company and reference id, so callers never create the key
     * object themselves.
     */
    public ImagenesRFG(int instalacionId, String empresaId, String referenciaId, byte[] imagen) {
        this.imagenesRFG_pk = new ImagenesRFG_Pk(instalacionId, empresaId, referenciaId);
        this.imagen = imagen;        
    }
    
    public ImagenesRFG_Pk getImagenesRFG_pk() {
        return imagenesRFG_pk;
    }

    public void setImagenesRFG_pk(ImagenesRFG_Pk imagenesRFG_pk) {
        this.imagenesRFG_pk = imagenesRFG_pk;
    }

    /**
     * Returns the stored array itself, so writing into it changes this entity's image.
     */
    public byte[] getImagen() {
        return imagen;
    }

    public void setImagen(byte[] imagen) {
        this.imagen = imagen;
    }
}
