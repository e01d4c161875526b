/*
 * Composite primary key for a product image row, embedded in an owning entity, made of
 * installation id, company id, product code and image number. Two keys match only when all four
 * parts match, and hashCode folds the same four parts, so equal keys hash alike in maps and the
 * persistence context. The no-argument constructor and setters let the provider fill a key field
 * by field.
 */
package opus.logic.productos.persistence;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class ImagenesProductosPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "instalacionId")
    private int instalacionId;
    /**
     * Bean Validation rejects a company id that is null, empty or longer than four characters.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "empresaId")
    private String empresaId;
    /**
     * The product code must hold 1 to 20 characters, so an empty code fails validation.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 20)
    @Column(name = "codigoProducto")
    private String codigoProducto;
    @Basic(optional = false)
    @NotNull
    @Column(name = "numImagen")
    private int numImagen;

    /**
     * JPA needs this no-argument constructor to build an embeddable before it sets the fields.
     */
    public ImagenesProductosPK() {
    }

    public ImagenesProductosPK(int instalacionId, String empresaId, String codigoProducto, int numImagen) {
        this.instalacionId = instalacionId;
        this.empresaId = empresaId;
        this.codigoProducto = codigoProducto;
        this.numImagen = numImagen;
    }

    public int getInstalacionId() {
        return instalacionId;
    }

    public void setInstalacionId(int instalacionId) {
        this.instalacionId = instalacionId;
    }

    public String getEmpresaId() {
        return empresaId;
    }

    public void setEmpresaId(String empresaId) {
        this.empresaId = empresaId;
    }

    public String getCodigoProducto() {
        return codigoProducto;
    }

    public void setCodigoProducto(String codigoProducto) {
        this.codigoProducto = codigoProducto;
    }

    public int getNumImagen() {
        return numImagen;
    }

    public void setNumImagen(int numImagen) {
        this.numImagen = numImagen;
    }

    @Override
    public int hashCode() {
        // The hash is a plain sum, so keys with two int parts swapped (installation 1, image 2
        // versus installation 2, image 1) collide; equals still tells them apart field by field.
        int hash = 0;
        hash += instalacionId;
        hash += (empresaId != null ? empresaId.hashCode() : 0);
        hash += (codigoProducto != null ? codigoProducto.hashCode() : 0);
        hash += numImagen;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof ImagenesProductosPK)) {
            return false;
        }
        ImagenesProductosPK other = (ImagenesProductosPK) object;
        if (this.instalacionId != other.instalacionId) {
            return false;
        }
        // Null-safe comparison: two null ids count as equal, while null against a value does not.
        if ((this.empresaId == null && other.empresaId != null) || (this.empresaId != null && !this.empresaId.equals(other.empresaId))) {
            return false;
        }
        if ((this.codigoProducto == null && other.codigoProducto != null) || (this.codigoProducto != null && !this.codigoProducto.equals(other.codigoProducto))) {
            return false;
        }
        if (this.numImagen != other.numImagen) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "dtos.ImagenesProductosPK[ instalacionId=" + instalacionId + ", empresaId=" + empresaId + ", codigoProducto=" + codigoProducto + ", numImagen=" + numImagen + " ]";
    }
    
}
